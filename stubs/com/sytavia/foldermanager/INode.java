// Stand-in for the document server client API's INode.
package com.sytavia.foldermanager;

import com.sytavia.blueline.metaDataComponents.QuickFilingMode;

public interface INode extends INodeGeneric {
	String getID();
	String getName();
	FMNodeType getType();
	IQueryDefinition getQueryDefinition();
	QuickFilingMode getQuickFilingMode();
	INodeGeneric getParent();
	INodes getChildNodes();
	IElements getElements();
}
