// Stand-in for the document server client API's IWFProcessStep.
package com.sytavia.wfl.bpmline.api;

public interface IWFProcessStep {
	String getId();
	boolean isFinal();
	boolean isPredefinedOnly();
	IWFReceivers getAdhocReceivers();
	IWFReceivers getPredefinedReceivers();
}
