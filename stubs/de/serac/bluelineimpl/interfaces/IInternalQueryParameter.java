// Stand-in for the document server client API's IInternalQueryParameter.
package de.serac.bluelineimpl.interfaces;

import com.sytavia.blueline.IQueryParameter;

public interface IInternalQueryParameter extends IQueryParameter {
	void setExtendedWhere(String extendedWhere);
}
