// Stand-in for the document server client API's IFilterableMatrix.
package com.sytavia.blueline.metaDataComponents;

import java.util.List;

/**
 * A value list that can be narrowed down by filter keys.
 */
public interface IFilterableMatrix {

	public abstract int getColumnCount();

	public abstract IFilterableMatrix filter(List<String> filterKeys);
}
