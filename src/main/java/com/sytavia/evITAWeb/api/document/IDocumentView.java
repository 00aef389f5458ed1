/*
 * Controls how a document is shown: the viewer type, which display items such as content,
 * descriptors, history or links are visible, each item's read-only mode, which item opens first,
 * and how annotations appear. It also gives access to an external configuration, file upload
 * properties, and the stamp definitions that require the password to be entered again.
 */
package com.sytavia.evITAWeb.api.document;

import com.sytavia.blueline.metaDataComponents.IStampDefinition;
import com.sytavia.cube.client.objects.document.CubeDocumentDisplayItem;
import com.sytavia.evITAWeb.api.archive.IFileUploadProperties;
import com.sytavia.evITAWeb.api.external.application.ExternalConfiguration;
import com.sytavia.evITAWeb.api.options.EnumDisplayAnnotations;
import com.sytavia.evITAWeb.api.options.EnumReadonlyMode;
import com.sytavia.evITAWeb.api.options.EnumViewerType;

import java.util.List;

public abstract interface IDocumentView
{
	/**
	 * Each display item mirrors a CubeDocumentDisplayItem constant and stores that constant's
	 * integer value, so the two sets convert through getValue and valueOf(int).
	 */
	public static enum DocumentDisplayItem
	{
		CONTENT(CubeDocumentDisplayItem.CONTENT.getValue()), DESCRIPTOR_MODIFICATION(
				CubeDocumentDisplayItem.DESCRIPTOR_MODIFICATION
						.getValue()), DESCRIPTORS(
								CubeDocumentDisplayItem.DESCRIPTORS
										.getValue()), DOCUMENT_DESCRIPTORS(
												CubeDocumentDisplayItem.DOCUMENT_DESCRIPTORS
														.getValue()), HISTORY(
																CubeDocumentDisplayItem.HISTORY
																		.getValue()), LINKS(
																				CubeDocumentDisplayItem.LINKS
																						.getValue()), 
		NOTES(CubeDocumentDisplayItem.NOTES
				.getValue()), OBJECT_PROPERTIES(CubeDocumentDisplayItem.OBJECT_PROPERTIES
						.getValue()), RATINGS(CubeDocumentDisplayItem.RATINGS
								.getValue()), SUBSCRIPTIONS(CubeDocumentDisplayItem.SUBSCRIPTIONS
										.getValue()), USAGE(CubeDocumentDisplayItem.USAGE
												.getValue()), VERSIONLIST(
														CubeDocumentDisplayItem.VERSIONLIST
																.getValue());

		/**
		 * Set once in the constructor from the matching Cube constant.
		 */
		private int value;

		/**
		 * Finds the item by a linear scan over values(). An int that matches no item yields
		 * CONTENT instead of null or an exception, so valueOf(-1) returns CONTENT unless some item
		 * has that value.
		 */
		public static DocumentDisplayItem valueOf(int value)
		{
			for (DocumentDisplayItem item : values())
			{
				if (item.value == value)
				{
					return item;
				}
			}
			return CONTENT;
		}

		private DocumentDisplayItem(int value)
		{
			this.value = value;
		}

		public int getValue()
		{
			return this.value;
		}
	}

	public abstract EnumViewerType getViewerType();

	public abstract void setViewerType(EnumViewerType viewerType);

	public abstract boolean isItemVisible(DocumentDisplayItem item);

	/**
	 * Takes a boxed Boolean, while isItemVisible returns a primitive boolean.
	 */
	public abstract void setItemVisible(DocumentDisplayItem item, Boolean visible);

	public abstract EnumReadonlyMode getItemReadonlyMode(DocumentDisplayItem item);

	public abstract void setItemReadonlyMode(DocumentDisplayItem item, EnumReadonlyMode readonlyMode);

	public abstract DocumentDisplayItem getDefaultDocumentDisplayItem();

	public abstract void setDefaultDocumentDisplayItem(DocumentDisplayItem displayItem);

	public abstract EnumDisplayAnnotations getAnnotationsDisplay();

	public abstract void setAnnotationsDisplay(EnumDisplayAnnotations annotationsDisplay);

	public abstract ExternalConfiguration getExternalConfiguration();

	public abstract IFileUploadProperties getFileUploadProperties();

	public abstract List<IStampDefinition> getStampDefinitionsForReEnterPassword();
}
