// Stand-in for the document server client API's IDocument.
package com.sytavia.blueline;

import java.util.Date;

import com.sytavia.blueline.metaDataComponents.IArchiveClass;

/**
 * A document with its metadata and representations.
 */
public interface IDocument extends IInformationObject {

	public abstract String getClassID();

	public abstract IArchiveClass getArchiveClass();

	public abstract boolean isArchived();

	public abstract String getVersionNo();

	public abstract String getDisplayType();

	public abstract Date getRetentionBaseDate();

	/** Null unless the document is checked out. */
	public abstract ICheckOutInfo getCheckOutInfo();

	public abstract int getRepresentationCount();

	/** The index of the default representation, negative if there is none. */
	public abstract int getDefaultRepresentation();

	public abstract IRepresentation getRepresentation(int index);

	public abstract void addDescriptor(IValueDescriptor valueDescriptor);

	public abstract void addContentLinkPartDocument(int representationIndex, ContentLinkType contentLinkType, String contentLink);

	public abstract void commit();
}
