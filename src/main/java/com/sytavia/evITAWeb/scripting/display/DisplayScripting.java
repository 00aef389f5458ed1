package com.sytavia.evITAWeb.scripting.display;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IRepresentation;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.archive.IFileUploadProperties;
import com.sytavia.evITAWeb.api.document.Document;
import com.sytavia.evITAWeb.api.document.IDocumentView;
import com.sytavia.evITAWeb.api.external.application.ExternalConfiguration;
import com.sytavia.evITAWeb.components.searchresult.DocumentImpl;
import com.sytavia.evITAWeb.scripting.ScriptingBase;
import com.sytavia.evITAWeb.scripting.external.application.ExternalConfigurationImpl;

/**
 * The DisplayScripting class is the basic scripting class used in the display view of the document.
 * 
 */
@Deprecated
public class DisplayScripting extends ScriptingBase
{

	/**
	 * The document display view document
	 */
	private Document document;
	
	/**
	 * offers the external application preferences configuration.
	 */
	private ExternalConfiguration externalConfiguration = new ExternalConfigurationImpl();

	/**
	 * Controls the annotation rendering. The default value is true.
	 * @see #renderAnnotations()
	 * @see #setRenderAnnotations(boolean)
	 */
	private boolean bAnnotations = true;

	/**
	 * The scriptable representation of the current document view.
	 */
	private IDocumentView documentView;
	
	/**
	 * Returns the document shown in the display view.
	 * 
	 * @return the current document
	 */
	public Document getDocument() 
	{
		// Null until one of the setDocument overloads has run.
		return document;
	}


	public ExternalConfiguration getExternalConfiguration()
	{
		return externalConfiguration;
	}
	
	@Deprecated
	public void setFileUploadProperties(IFileUploadProperties properties) 
	{
		
	}


	/**
	 * gets the file upload properties to adapt the uploader to your needs.
	 * 
	 * @return the file upload properties, or null if there is no document view
	 */
	public IFileUploadProperties getFileUploadProperties() 
	{
		// Without a document view there are no upload properties, so callers must handle null.
		if(documentView != null) 
		{
			return documentView.getFileUploadProperties();
		}
		return null;
	}
	
	/**
	 * onSubmit is called when the user presses the submit button in the display view.
	 */
	@Override
	@Deprecated
	public void onSubmit() throws EvitaWebException
	{
		// does nothing
	}

	/**
	 * @see com.sytavia.evITAWeb.scripting.ScriptingBase#onInit()
	 */
	@Override
	@Deprecated
	public void onInit() throws EvitaWebException
	{
		// does nothing
	}

  
	/**
	 * Hook that runs before the document is shown; the base version does nothing.
	 */
	public void preViewDocument() throws EvitaWebException
  {
		// does nothing
  }  


	/**
	 * Used to customize the document after it has been loaded 
	 * @throws EvitaWebException  
	 */
	@Deprecated
	public void postViewDocument() throws EvitaWebException
	{
		// does nothing
	}
	
  
  /**
   * Returns true if the annotations should be rendered on server side.
   * @return return true if the annotations should be rendered on server side
   */
  public boolean renderAnnotations() 
  {
    return bAnnotations;
  }


  /**
   * Sets the inline rendering of the annotations on and off. Usually you do not have to change this flag.
   * @param renderAnnotations set the false to stop inline rendering.
   */
  public void setRenderAnnotations(boolean renderAnnotations) 
  {
  	this.bAnnotations = renderAnnotations;
  }


	public void setDocument(Document document) 
	{
		this.document = document;
	}


	/**
	 * Called every time when a new representation is added.
	 * @param representation the instance to add
	 * @throws EvitaWebException 
	 */
	public boolean onAddRepresentation(IRepresentation representation) throws EvitaWebException 
	{	
		// The base version reports no change; subclasses return true when they modified the
		// document.
		return false;
	}
		

	@Deprecated
	public IDocumentView getDocumentView() 
	{
		return documentView;
	}
	

	/**
	 * Keeps the view and wraps the raw document in a new DocumentImpl on every call, replacing any
	 * document set before.
	 */
	public void setDocument(IDocument document, IDocumentView documentView) 
	{
	  this.documentView = documentView;
		this.document = new DocumentImpl(document);	
	}

}
