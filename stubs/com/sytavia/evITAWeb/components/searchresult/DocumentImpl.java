// Stand-in for the web client's DocumentImpl.
package com.sytavia.evITAWeb.components.searchresult;

import com.sytavia.blueline.ICreator;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentID;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.watermark.IWatermarkContainer;
import com.sytavia.evITAWeb.api.document.Document;
import com.sytavia.evITAWeb.api.document.PartDocument;
import com.sytavia.evITAWeb.api.document.Representation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A document shown in the client, wrapping the server's document. Descriptors, representations
 * and part documents are kept as the host puts them.
 */
public class DocumentImpl implements Document
{
	private final IDocument document;
	private final Map<IDescriptor, IValueDescriptor> descriptors = new LinkedHashMap<IDescriptor, IValueDescriptor>();
	private final List<Representation> representations = new ArrayList<Representation>();
	private final Map<Integer, List<PartDocument>> partDocuments = new HashMap<Integer, List<PartDocument>>();
	private String displayName;
	private String displayType;
	private IInformationObject informationObject;
	private ICreator creator;
	private int defaultRepresentation;
	private IArchiveClass archiveClass;
	private int versionNumber;
	private String versionNo;
	private Date documentDate;
	private IDocumentID documentID;
	private IWatermarkContainer watermarkContainer;

	public DocumentImpl(IDocument document)
	{
		this.document = document;
	}

	@Override
	public IDocument getDocument()
	{
		return document;
	}

	/**
	 * The value descriptor put for the descriptor, or null.
	 */
	@Override
	public IValueDescriptor getDescriptor(IDescriptor descriptor)
	{
		return descriptors.get(descriptor);
	}

	public void putDescriptor(IDescriptor descriptor, IValueDescriptor valueDescriptor)
	{
		descriptors.put(descriptor, valueDescriptor);
	}

	/**
	 * The value descriptors in the order they were put.
	 */
	@Override
	public IValueDescriptor[] getDescriptorList()
	{
		return descriptors.values().toArray(new IValueDescriptor[0]);
	}

	/**
	 * The representations themselves, so the host adds to this list.
	 */
	public List<Representation> getRepresentations()
	{
		return representations;
	}

	@Override
	public Representation getRepresentation(int representationIndex)
	{
		return representations.get(representationIndex);
	}

	@Override
	public int getRepresentationCount()
	{
		return representations.size();
	}

	/**
	 * The part documents of the representation, so the host adds to this list.
	 */
	public List<PartDocument> getPartDocuments(int representationIndex)
	{
		List<PartDocument> parts = partDocuments.get(representationIndex);
		if (parts == null)
		{
			parts = new ArrayList<PartDocument>();
			partDocuments.put(representationIndex, parts);
		}
		return parts;
	}

	@Override
	public int getPartDocumentCount(int representationIndex)
	{
		return getPartDocuments(representationIndex).size();
	}

	@Override
	public PartDocument getPartDocument(int representationIndex, int partIndex)
	{
		return getPartDocuments(representationIndex).get(partIndex);
	}

	@Override
	@Deprecated
	public String getDisplayName()
	{
		return displayName;
	}

	@Override
	@Deprecated
	public String getDisplayType()
	{
		return displayType;
	}

	public void setDisplayType(String displayType)
	{
		this.displayType = displayType;
	}

	@Override
	@Deprecated
	public IInformationObject getInformationObject()
	{
		return informationObject;
	}

	@Override
	public ICreator getCreator()
	{
		return creator;
	}

	@Override
	public int getDefaultRepresentation()
	{
		return defaultRepresentation;
	}

	@Override
	public void setDefaultRepresentation(int representationIndex)
	{
		this.defaultRepresentation = representationIndex;
	}

	@Override
	public IArchiveClass getArchiveClass()
	{
		return archiveClass;
	}

	public void setArchiveClass(IArchiveClass archiveClass)
	{
		this.archiveClass = archiveClass;
	}

	@Override
	@Deprecated
	public int getVersionNumber()
	{
		return versionNumber;
	}

	@Override
	public String getVersionNo()
	{
		return versionNo;
	}

	public void setVersionNo(String versionNo)
	{
		this.versionNo = versionNo;
	}

	@Override
	public Date getDocumentDate()
	{
		return documentDate;
	}

	@Override
	public IDocumentID getDocumentID()
	{
		return documentID;
	}

	public void setDocumentID(IDocumentID documentID)
	{
		this.documentID = documentID;
	}

	@Override
	public IWatermarkContainer getWatermarkContainer()
	{
		return watermarkContainer;
	}

	@Override
	public void setWatermarkContainer(IWatermarkContainer watermarkContainer)
	{
		this.watermarkContainer = watermarkContainer;
	}
}
