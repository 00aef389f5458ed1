// Stand-in for the document server client API's IProcessType.
package com.sytavia.blueline.bpm;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.metaDataComponents.QuickFilingMode;

public interface IProcessType {

	public abstract String getID();

	public abstract String getName();

	public abstract String getDisplayString(ISession session);

	public abstract String getDefaultWorkbasketID();

	public abstract IProcessDefinition getActiveProcessDefinition();

	public abstract QuickFilingMode getQuickFilingMode();
}
