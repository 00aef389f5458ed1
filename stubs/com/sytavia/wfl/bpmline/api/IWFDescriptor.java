// Stand-in for the document server client API's IWFDescriptor.
package com.sytavia.wfl.bpmline.api;

public interface IWFDescriptor {
	Object getValue(long index);
	void addValue(String value);
	void removeValues();
	void setQueryOperator(String operator);
}
