// Stand-in for the document server client API's WFClassFactory.
package com.sytavia.wfl.bpmline.api;

/**
 * Creates the workflow objects that scripts fill before handing them to a work item. Each object
 * is a plain stand-in that keeps the session it was created for and what the script puts in.
 */
public class WFClassFactory {
	private WFClassFactory() {
	}

	public static IWFReceiver createReceiver(IWFSession session) {
		return new WFReceiver(session);
	}

	public static IWFReceivers createReceivers(IWFSession session) {
		return new WFReceivers(session);
	}

	public static IWFProcessSteps createProcessSteps(IWFSession session) {
		return new WFProcessSteps(session);
	}
}
