/*
 * Wraps an archived document: its descriptor values, its representations and their part documents,
 * plus its archive class, creator, version, date, ID, the underlying library document and a
 * watermark container. Representations are addressed by index, and part documents by a
 * representation index plus a part index. Callers should bound these indexes with
 * getRepresentationCount and getPartDocumentCount, since the indexed getters can throw
 * BlueLineException.
 */
package com.sytavia.evITAWeb.api.document;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ICreator;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentID;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.watermark.IWatermarkContainer;

import java.util.Date;

public abstract interface Document
{
	/**
	 * Looks up the value for one descriptor and can fail with BlueLineException, unlike
	 * getDescriptorList, which returns all values without a checked exception.
	 */
	public abstract IValueDescriptor getDescriptor(IDescriptor descriptor) throws BlueLineException;

	public abstract IValueDescriptor[] getDescriptorList();

	@Deprecated
	public abstract String getDisplayName();

	@Deprecated
	public abstract String getDisplayType();

	public abstract Representation getRepresentation(int representationIndex) throws BlueLineException;

	public abstract int getPartDocumentCount(int representationIndex) throws BlueLineException;

	public abstract PartDocument getPartDocument(int representationIndex, int partIndex) throws BlueLineException;

	public abstract int getRepresentationCount();

	@Deprecated
	public abstract IInformationObject getInformationObject();

	public abstract ICreator getCreator();

	/**
	 * Holds a representation index in the same index space that getRepresentation uses.
	 */
	public abstract int getDefaultRepresentation();

	public abstract void setDefaultRepresentation(int representationIndex);

	public abstract IArchiveClass getArchiveClass();

	/**
	 * The string-valued getVersionNo below sits beside this deprecated int form.
	 */
	@Deprecated
	public abstract int getVersionNumber();

	public abstract String getVersionNo();

	public abstract Date getDocumentDate();

	public abstract IDocumentID getDocumentID();

	public abstract IDocument getDocument();

	public abstract IWatermarkContainer getWatermarkContainer();

	public abstract void setWatermarkContainer(IWatermarkContainer watermarkContainer);
}
