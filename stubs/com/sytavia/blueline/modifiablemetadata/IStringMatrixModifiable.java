// Stand-in for the document server client API's IStringMatrixModifiable.
package com.sytavia.blueline.modifiablemetadata;

import com.sytavia.blueline.metaDataComponents.IStringMatrix;

/**
 * A modifiable copy of a value table; changes reach the server on {@link #commit()}.
 */
public interface IStringMatrixModifiable extends IStringMatrix {

	public abstract void addRow(int row);

	public abstract void setValue(int row, int column, String value, boolean check);

	public abstract void commit();
}
