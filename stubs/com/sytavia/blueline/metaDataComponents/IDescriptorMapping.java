// Stand-in for the document server client API's IDescriptorMapping.
package com.sytavia.blueline.metaDataComponents;

/**
 * One entry of a descriptor mapping table: a descriptor and where its value goes in a document
 * template.
 */
public interface IDescriptorMapping {

	public abstract String getDescriptorId();
}
