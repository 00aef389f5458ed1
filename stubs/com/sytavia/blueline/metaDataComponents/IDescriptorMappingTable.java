// Stand-in for the document server client API's IDescriptorMappingTable.
package com.sytavia.blueline.metaDataComponents;

public interface IDescriptorMappingTable {

	public abstract int getCount();

	public abstract IDescriptorMapping getItem(int index);

	public abstract IDescriptorMapping getItemByGUID(String guid);
}
