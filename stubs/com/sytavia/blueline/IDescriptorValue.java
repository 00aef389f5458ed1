// Stand-in for the document server client API's IDescriptorValue.
package com.sytavia.blueline;

/**
 * One value of a value descriptor.
 */
public interface IDescriptorValue {

	public abstract String getStringRepresentation();
}
