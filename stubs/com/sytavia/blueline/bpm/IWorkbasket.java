// Stand-in for the document server client API's IWorkbasket.
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.IOrgaElement;
import com.sytavia.blueline.ISession;

public interface IWorkbasket {

	public abstract String getID();

	public abstract String getName();

	public abstract String getDisplayString(ISession session);

	public abstract IOrgaElement getAssociatedOrgaElement();
}
