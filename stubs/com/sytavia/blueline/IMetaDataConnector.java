// Stand-in for the document server client API's IMetaDataConnector.
package com.sytavia.blueline;

import com.sytavia.blueline.metaDataComponents.IDictionary;
import com.sytavia.blueline.metaDataComponents.IStampDefinition;

/**
 * Reads metadata definitions of the server for one session.
 */
public interface IMetaDataConnector {

	public abstract IDictionary[] getDictionaries();

	public abstract IStampDefinition getStampDefinitionByName(String stampName);
}
