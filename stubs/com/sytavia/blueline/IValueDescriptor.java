// Stand-in for the document server client API's IValueDescriptor.
package com.sytavia.blueline;

/**
 * A descriptor together with the values an object holds for it.
 */
public interface IValueDescriptor extends IDescriptor {

	public abstract IDescriptor getDescriptor();

	public abstract IDescriptorValue[] getValues();

	public abstract String[] getStringValues();

	public abstract void setValue(String value);

	public abstract void setValues(String[] values);

	public abstract void addValue(String value);
}
