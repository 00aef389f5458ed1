// Stand-in for the document server client API's IDictionary.
package com.sytavia.blueline.metaDataComponents;

public interface IDictionary {

	public abstract String getLanguageID();
}
