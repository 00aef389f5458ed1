/*
 * Lets the archive dialog archive a document whose content is only a link to a web address or a
 * network path. onInit attaches archiveContentLink to the contentLinkButton when the archive class
 * allows content links, hides the button and the contentLinkName field otherwise, and sets the
 * allowed link type for three fixed archive class IDs. Clicking the button validates the field
 * text with isValidUrl or isValidUnc, then creates the document, stores the Kundenname descriptor,
 * adds the link and commits, returning an info or error message action. The content-link dialog
 * callbacks prefill a template per link type and stop submission of links failing the same
 * validators.
 */
package com.sytavia.evITAWeb.scripting.archive;

import com.sytavia.blueline.ContentLinkType;
import com.sytavia.blueline.IDatabase;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.archive.EnumContentLinkType;
import com.sytavia.evITAWeb.api.archive.IContentLinkDialog;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArchiveContentLinkExample  extends ArchiveScripting {

	/**
	 * Builds an uncommitted document in the database and archive class chosen in the dialog,
	 * stamped with the current date; archiveContentLink commits it.
	 */
	private IDocument createNewDocument () {
		ISession session = getDoxisServer().getSession();
		IDocumentServer server = getDoxisServer().getDocumentServer();
		IDatabase db = session.getDatabase(getArchiveDlg().getDatabaseId());
		return server.getClassFactory().getDocumentInstance(session, getArchiveDlg().getArchiveClass(), db, new Date());
	}
	
	private ContentLinkType getContentLinkType (final String sLink) {
		
		if (sLink.startsWith("http"))
			return ContentLinkType.URL;
		else
			return ContentLinkType.UNC;
	}
	
	/**
	 * Yields an empty string when the Kundenname control is missing or not a text field, so
	 * storeMetadata then stores an empty value.
	 */
	private String getCustomerName () {
		
		String sCustomerName = "";
		
		IControl customerNameField = getArchiveDlg().getFieldByName("Kundenname");
		
		if (customerNameField instanceof ITextField) {
			sCustomerName = ((ITextField)customerNameField).getText();
		}
		
		return sCustomerName;
	}
	
	private boolean isContentLinkSet (IControl contentLinkField) {
		return ((contentLinkField != null) && (contentLinkField instanceof ITextField) && !((ITextField)contentLinkField).getText().isEmpty());
	}
	
	private boolean isValidUrl (final String sUrl) {
		
		boolean blnResult = false;
		
		Pattern urlPattern = Pattern.compile("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
		
		Matcher matcher = urlPattern.matcher(sUrl);
		
		if (matcher.matches()) {
			blnResult = !sUrl.contains("google.de"); 
		} 
		return blnResult;
	}
	
	/**
	 * Accepts a drive path such as "C:\docs\a.txt" (no * | " < > ? or newline after the drive) or
	 * a path starting with two backslashes that contains a further backslash, e.g.
	 * "\\server\share". A match containing "INVALID_PATHNAME" is rejected.
	 */
	private boolean isValidUnc (final String sLink) {
		
		boolean blnResult = false;
		
		Pattern uncPattern = Pattern.compile("([A-Z|a-z]:\\\\[^*|\"<>?\\n]*)|(\\\\\\\\.*?\\\\.*)");
		
		Matcher matcher = uncPattern.matcher(sLink);
		
		if (matcher.matches()) {
			blnResult = !sLink.contains("INVALID_PATHNAME");
		}
		return blnResult;
	}

	private boolean isValidContentLink (final String sLink) {
		return (isValidUrl(sLink) || isValidUnc(sLink));
	}
	
	/**
	 * Adds one value descriptor named Kundenname to the document before commit; the descriptor is
	 * looked up by name on the server each call.
	 */
	private void storeMetadata (IDocument document) {
		
		String sCustomerName = getCustomerName ();
		
		ISession session = getDoxisServer().getSession();
		IDocumentServer server = getDoxisServer().getDocumentServer();
		
		IDescriptor descriptor = server.getDescriptorForName(session, "Kundenname");
		IValueDescriptor valueDescriptor = server.getClassFactory().getValueDescriptorInstance(descriptor);
		valueDescriptor.addValue(sCustomerName);
		document.addDescriptor(valueDescriptor);
	}
	
	private IBasicAction createMessageAction (final String sMessage, final IMessageAction.EnumMessageType msgType) {
		
		IMessageAction msgAction = Doxis4ClassFactory.createShowMessageAction();
		msgAction.setMessage(sMessage);
		msgAction.setType(msgType);
		return msgAction;
	}
	
	/**
	 * Steps run in order: descriptor and link part are added before commit so both are stored with
	 * the document. Every branch returns a message action, never null.
	 */
	protected IBasicAction archiveContentLink () {
		
		IControl contentLinkField = getArchiveDlg().getFieldByName("contentLinkName");
		
		IBasicAction msgAction = null;
		
		if (isContentLinkSet(contentLinkField)) {
			
			String sContentLink = ((ITextField)contentLinkField).getText();
			
			if (isValidContentLink(sContentLink)) {
				
				IDocument document = createNewDocument ();
				
				storeMetadata (document);
				
				ContentLinkType contentLinkType = getContentLinkType (sContentLink);
				
				// The link becomes content part index 0 of the new document.
				document.addContentLinkPartDocument(0, contentLinkType, sContentLink);
				
				document.commit();
				
				msgAction = createMessageAction("content link archived successfully:\nLink: " + sContentLink + "\nTyp: " + contentLinkType.name(), IMessageAction.EnumMessageType.INFO);
				
			} else {
				msgAction = createMessageAction("the content link is invalid: " + sContentLink, IMessageAction.EnumMessageType.ERROR);
			}
			
		} else {
			msgAction = createMessageAction("no content link set", IMessageAction.EnumMessageType.ERROR);
		}
		
		return msgAction;
	}

	@Override
	public void onInit() throws EvitaWebException {
		
		IButton button = (IButton)getArchiveDlg().getFieldByName("contentLinkButton");
		
		// A present button is either given scripting or hidden together with the contentLinkName
		// field; when the button is absent nothing changes.
		if ((button != null) && getArchiveDlg().getArchiveClass().areContentLinksAllowed()) {
			
			button.setScripting(new ButtonScripting (this, button) {
				
				@Override
				public IBasicAction onClick() throws EvitaWebException {
					return archiveContentLink ();
				}
				
			}); 
			 
		} else if (button != null) {
			
			button.setVisible(false);
			getArchiveDlg().getFieldByName("contentLinkName").setVisible(false);
		}
		
		String archiveClassId = getArchiveDlg().getArchiveClass().getID();
		
		// Archive classes other than these three keep their configured allowed content link type.
		if ("33eb27d0-46eb-42ee-a285-603eeee1982e".equals(archiveClassId)) {
			getArchiveDlg().getArchiveDescription().setAllowedContentLinkType(EnumContentLinkType.NONE);
		} else if ("e8529cdc-fd22-4667-9c14-2a179fa09a52".equals(archiveClassId)) {
			getArchiveDlg().getArchiveDescription().setAllowedContentLinkType(EnumContentLinkType.URL);
		} else if ("f68ee391-5fb1-4978-a4b0-6ffccd8ac61b".equals(archiveClassId)) {
			getArchiveDlg().getArchiveDescription().setAllowedContentLinkType(EnumContentLinkType.UNC);
		}
		
	}

	@Override
	public IBasicAction onContentLinkSubmit(IContentLinkDialog contentLinkDialog) throws EvitaWebException {
		
			// Stays null when the link is valid or its type is neither URL nor UNC, so only a
			// failed check yields a stop action carrying the message.
			IBasicAction result = null;
			String contentLink = contentLinkDialog.getContentLink();
			if(EnumContentLinkType.URL.equals(contentLinkDialog.getContentLinkType()) && !isValidUrl(contentLink)) {
				result = createStopFurtherAction("The web address is invald (" + contentLink +")");
			} else if (EnumContentLinkType.UNC.equals(contentLinkDialog.getContentLinkType()) && !isValidUnc(contentLink)) {
				result = createStopFurtherAction("The given network path is invald (" + contentLink +")");
			}
			return result;
	}
	
	@Override
	public IBasicAction onContentLinkInit(IContentLinkDialog contentLinkDialog) throws EvitaWebException {
		// Prefills a template matching the selected type; other types leave the link unchanged.
		if(EnumContentLinkType.URL.equals(contentLinkDialog.getContentLinkType())) {
			contentLinkDialog.setContentLink("http://");
		} else if (EnumContentLinkType.UNC.equals(contentLinkDialog.getContentLinkType())) {
			contentLinkDialog.setContentLink("\\\\NETZWERKPFAD\\Base_Folder\\");
		}
		return null;
	}

	private IBasicAction createStopFurtherAction (String message) {
		IStopFurtherAction stopFurtherAction = Doxis4ClassFactory.createStopFurtherAction();
		stopFurtherAction.setMessage(message);
		return stopFurtherAction;
	}
}
