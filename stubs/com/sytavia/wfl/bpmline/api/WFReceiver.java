// Stand-in for the receiver that the document server client API's WFClassFactory creates.
package com.sytavia.wfl.bpmline.api;

/**
 * Plain receiver: keeps the session it was created for, the participant and the parallel type.
 */
public class WFReceiver implements IWFReceiver {
	private final IWFSession session;
	private IWFWorkBasket participant;
	private int parallelType;

	public WFReceiver(IWFSession session) {
		this.session = session;
	}

	@Override
	public void setParticipant(IWFWorkBasket participant) {
		this.participant = participant;
	}

	@Override
	public void setParallelType(int parallelType) {
		this.parallelType = parallelType;
	}

	/** The participant and parallel type, as a call that hands the receiver on is written */
	@Override
	public String toString() {
		return "WFReceiver[participant=" + this.participant + ", parallelType=" + this.parallelType + "]";
	}
}
