// Stand-in for the document server client API's IStringMatrix.
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.modifiablemetadata.IStringMatrixModifiable;

/**
 * A value table of the server: rows of string columns.
 */
public interface IStringMatrix {

	public abstract int getRowCount();

	public abstract String getValue(ISession session, int row, int column);

	public abstract IStringMatrixModifiable getModifiableCopy(ISession session);
}
