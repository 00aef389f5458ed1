// Stand-in for the document server client API's IElements.
package com.sytavia.foldermanager;

public interface IElements {
	int getCount2();
	IElement getItem2(int index);
	IElement addNew(FMLinkType linkType);
}
