// Stand-in for the document server client API's IInformationObject.
package com.sytavia.blueline;

/**
 * An object of the server: a document, a folder or a task.
 */
public interface IInformationObject {

	public abstract String getID();

	public abstract IDocumentID getDocumentID();

	public abstract InformationObjectType getInformationObjectType();

	/** The object's type number; 0 is a document. */
	public abstract int getType();

	public abstract String getDisplayName();

	public abstract String getDatabaseName();

	public abstract IValueDescriptor[] getDescriptorList();

	/** The object's value descriptor for the given descriptor, or null if it has none. */
	public abstract IValueDescriptor getDescriptor(IDescriptor descriptor);

	public abstract IDocument getDocument();
}
