// Stand-in for the document server client API's IFilingEnvironment.
package com.sytavia.blueline.metaDataComponents;

import com.sytavia.blueline.ISession;

public interface IFilingEnvironment {

	public abstract String getId();

	public abstract String getName();

	public abstract String getDisplayString(ISession session);

	/**
	 * True when the environment offers every document class of the server instead of its own list.
	 */
	public abstract boolean isUseAllArchiveDocClasses();

	public abstract IArchiveClass[] getArchiveClasses();

	public abstract boolean isBatchEnvironment();
}
