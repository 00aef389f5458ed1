// Stand-in for the document server client API's IWFReceiver.
package com.sytavia.wfl.bpmline.api;

public interface IWFReceiver {
	void setParticipant(IWFWorkBasket participant);
	void setParallelType(int parallelType);
}
