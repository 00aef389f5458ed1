// Stand-in for the document server client API's IDescriptor.
package com.sytavia.blueline;

/**
 * The definition of a metadata field.
 */
public interface IDescriptor {

	public abstract String getId();

	public abstract String getName();
}
