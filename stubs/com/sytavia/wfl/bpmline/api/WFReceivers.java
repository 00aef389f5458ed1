// Stand-in for the receiver list that the document server client API's WFClassFactory creates.
package com.sytavia.wfl.bpmline.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain receiver list: keeps the session it was created for and the receivers in the order added.
 */
public class WFReceivers implements IWFReceivers {
	private final IWFSession session;
	private final List<IWFReceiver> receivers = new ArrayList<IWFReceiver>();

	public WFReceivers(IWFSession session) {
		this.session = session;
	}

	@Override
	public IWFReceiver addNew() {
		IWFReceiver receiver = new WFReceiver(this.session);
		this.receivers.add(receiver);
		return receiver;
	}

	@Override
	public void add(IWFReceiver receiver) {
		this.receivers.add(receiver);
	}

	/**
	 * There is no server to store the list on; the receivers stay in this object.
	 */
	@Override
	public void commit() {
	}

	@Override
	public String toString() {
		return "WFReceivers" + this.receivers;
	}
}
