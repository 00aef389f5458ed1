// Stand-in for the document server client API's IWFFileObject.
package com.sytavia.wfl.bpmline.api;

public interface IWFFileObject {
	String getName();
	void setName(String name);
	void setFile(String path, boolean copy);
}
