package com.sytavia.evITAWeb.scripting.document;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IRepresentation;
import com.sytavia.blueline.watermark.IWatermarkContainer;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.document.IDocumentView;
import com.sytavia.evITAWeb.api.tabs.IAddInTab;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

import java.util.EnumMap;
import java.util.Map;

/**
 * Base for document scripting: holds the current document, view and watermark container, and
 * offers no-op hooks that subclasses override.
 */
public class DocumentScripting extends ScriptingBase {

	/**
	 * One extra ribbon per display item, created up front so getRibbon never returns null for the
	 * four items filled in the constructor.
	 */
	private Map<IDocumentView.DocumentDisplayItem, Toolbar> additionalRibbons = new EnumMap<IDocumentView.DocumentDisplayItem, Toolbar>(
			IDocumentView.DocumentDisplayItem.class);

	private IDocument document;
	private IDocumentView documentView;

	private IWatermarkContainer watermarkContainer;

	public DocumentScripting() {
		this.additionalRibbons.put(IDocumentView.DocumentDisplayItem.CONTENT,
				new com.sytavia.evITAWeb.components.common.toolbar.Toolbar());
		this.additionalRibbons.put(
				IDocumentView.DocumentDisplayItem.DESCRIPTORS, new com.sytavia.evITAWeb.components.common.toolbar.Toolbar());
		this.additionalRibbons.put(
				IDocumentView.DocumentDisplayItem.DESCRIPTOR_MODIFICATION,
				new com.sytavia.evITAWeb.components.common.toolbar.Toolbar());
		this.additionalRibbons.put(
				IDocumentView.DocumentDisplayItem.DOCUMENT_DESCRIPTORS,
				new com.sytavia.evITAWeb.components.common.toolbar.Toolbar());
	}

	/**
	 * Gets the current document.
	 */
	public IDocument getDocument() {
		return this.document;
	}

	/**
	 * Gets the current documentView.
	 */
	public IDocumentView getDocumentView() {
		return this.documentView;
	}

	/**
	 * Gets a ribbon for displaying a <i>documentDisplayItem</i>.
	 * 
	 * @param documentDisplayItem
	 *            the display item for the ribbon.
	 * @return the requested ribbon
	 */
	public Toolbar getRibbon(
			IDocumentView.DocumentDisplayItem documentDisplayItem) {
		// Returns null for any display item other than CONTENT, DESCRIPTORS,
		// DESCRIPTOR_MODIFICATION and DOCUMENT_DESCRIPTORS.
		return this.additionalRibbons.get(documentDisplayItem);
	}

	/**
	 * Gets the watermark container.
	 */
	public IWatermarkContainer getWatermarkContainer() {
		return this.watermarkContainer;
	}

	/**
	 * Is called after a new representation was added to the currently open
	 * document.
	 *
	 * @param representation
	 *            the new representation.
	 */
	public void onAddRepresentation(IRepresentation representation)
			throws EvitaWebException {
		// do nothing
	}

	/**
	 * This is called if a dialog should be committed.
	 * 
	 * @param dialog
	 *            the current dialog.
	 */
	public IBasicAction onCommit(IDialog dialog) throws EvitaWebException {
		return null;
	}

	/**
	 * This is called after a dialog or the currently open document is commited.
	 */
	public IBasicAction onCommitted() throws EvitaWebException {
		return null;
	}

	/**
	 * Initialize your scripting here.<br>
	 * Like setting up toolbars and so on.
	 */
	@Override
	@Deprecated
	public void onInit() throws EvitaWebException {
		// do nothing
	}

	/**
	 * Configures the newly created add in tab.
	 *
	 * @param aAddInTab
	 *            the tab to configure.
	 */
	public void onInitAddInTab(IAddInTab aAddInTab) throws EvitaWebException {
		// do nothing
	}

	/**
	 * Initialize your scripting here.<br>
	 * Like setting up toolbars and so on.
	 */
	public IBasicAction onInitDocumentView() throws EvitaWebException {
		// Keeps the deprecated onInit hook working for subclasses that only override it;
		// overriding this method without calling super skips onInit.
		onInit();
		return null;
	}

	/**
	 * This is called, if the paramters that are set up by the UI should be
	 * written back to the object.
	 */
	@Override
	@Deprecated
	public void onSubmit() throws EvitaWebException {
		// do nothing
	}

	/**
	 * Sets the current document and documentView
	 * 
	 * @param aDocument
	 *            the current document.
	 * @param aDocumentView
	 *            the current document view.
	 */
	public void setDocument(IDocument aDocument, IDocumentView aDocumentView) {
		// Both values are replaced together; either may be null until the view is set up.
		this.document = aDocument;
		this.documentView = aDocumentView;
	}

	/**
	 * Sets the watermark container.
	 * 
	 * @param theContainer
	 *            the container to set.
	 */
	public void setWatermarkContainer(IWatermarkContainer theContainer) {
		this.watermarkContainer = theContainer;
	}
}
