// Stand-in for the document server client API's IElement.
package com.sytavia.foldermanager;

public interface IElement {
	String getId();
	int getIndex();
	FMLinkType getLinkType();
	String getLink();
	void setLink(String link);
}
