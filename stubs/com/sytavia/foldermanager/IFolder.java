// Stand-in for the document server client API's IFolder.
package com.sytavia.foldermanager;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.metaDataComponents.IObjectClassBase;

public interface IFolder extends IInformationObject {
	String getID();
	String getClassID();
	boolean isArchived();
	IObjectClassBase getObjectClassBase();
	INode getNodeByID(String nodeID);
	INodes getNodes();
	IFolderDescriptors getDescriptors();
	void init(IFolderDefinition definition);
	void setDatabase(String database);
	void setFilingView(String filingViewID);
	void commit();
}
