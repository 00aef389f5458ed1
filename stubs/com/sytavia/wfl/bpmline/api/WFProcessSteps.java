// Stand-in for the process step list that the document server client API's WFClassFactory creates.
package com.sytavia.wfl.bpmline.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain step list: keeps the session it was created for and the steps in the order added.
 */
public class WFProcessSteps implements IWFProcessSteps {
	private final IWFSession session;
	private final List<IWFProcessStep> steps = new ArrayList<IWFProcessStep>();

	public WFProcessSteps(IWFSession session) {
		this.session = session;
	}

	@Override
	public int getCount() {
		return this.steps.size();
	}

	@Override
	public IWFProcessStep getItem(int index) {
		return this.steps.get(index);
	}

	@Override
	public void add(IWFProcessStep step) {
		this.steps.add(step);
	}

	@Override
	public String toString() {
		return "WFProcessSteps" + this.steps;
	}
}
