// Stand-in for the document server client API's IDocumentTemplate.
package com.sytavia.blueline.metaDataComponents;

public interface IDocumentTemplate {

	public abstract String getName();
}
