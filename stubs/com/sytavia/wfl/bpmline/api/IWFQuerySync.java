// Stand-in for the document server client API's IWFQuerySync.
package com.sytavia.wfl.bpmline.api;

public interface IWFQuerySync {
	void includeCopies(boolean include);
	IWFDescriptors getQueryDescriptors();
	void setWhereClause(String whereClause);
}
