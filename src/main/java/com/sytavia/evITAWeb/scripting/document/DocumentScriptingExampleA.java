/*
 * Sample document scripting that gates commits and customises the document view.
 * onInitDocumentView stops documents whose archive class is named "Invoices". Otherwise it hides
 * display items, adds buttons to the four ribbons the base class creates, and registers two stamps
 * for password re-entry. It also switches to the browser viewer for image or video content.
 * onCommit runs its checks in a fixed order: password re-entry, then the custom password dialog,
 * then inspection of the "Comment" and "Kundenname" fields. OpenDialogOk and handleOpenDialog
 * share the session object "customDialogValidInput": the dialog keeps appearing until a correct
 * entry stores that object.
 */
package com.sytavia.evITAWeb.scripting.document;

import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IStampDefinition;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IOpenDialogAction;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.api.dialogs.IDialogPasswordInput;
import com.sytavia.evITAWeb.api.document.IDocumentView;
import com.sytavia.evITAWeb.api.options.EnumDisplayAnnotations;
import com.sytavia.evITAWeb.api.options.EnumReadonlyMode;
import com.sytavia.evITAWeb.api.options.EnumViewerType;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.IButtonActionView;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * This class implements a sample for a document scripting.
 */
public class DocumentScriptingExampleA extends DocumentScripting {

	public DocumentScriptingExampleA() {
	}

	/**
	 * Returns the password dialog only while the session object is absent; otherwise it returns
	 * null, which lets onCommit continue. The dialog's OK button runs OpenDialogOk, which stores
	 * the object on a correct entry.
	 */
	private IBasicAction handleOpenDialog() {
		if (null == this.getDoxisServer().getSessionObject("customDialogValidInput")) {
			IOpenDialogAction result = Doxis4ClassFactory.createOpenDialogAction();

			result.setCaption("Authentication");

			result.setMessage("Enter the secret password of your department.");

			IDialogPasswordInput passwordInput = Doxis4ClassFactory.createDialogForPasswordInput();
			passwordInput.setNoteText("department password");
			result.setControl(passwordInput);

			Button button = Doxis4ClassFactory.getButton();
			button.setClassToExecute(OpenDialogOk.class.getName());

			result.setOKButton(button);

			return result;
		}

		return null;
	}

	@Override
	public IBasicAction onCommit(IDialog dialog) throws EvitaWebException {
		// handle reenter password
		if (checkPassword(dialog)) {
			// Runs before the null-dialog check because checkPassword accepts a null dialog. Its
			// class-ID test needs setDocument to have been called first.
			return Doxis4ClassFactory.createReEnterPasswordAction();
		}

		// validate custom dialog
		IBasicAction result = this.handleOpenDialog();
		// A non-null result means the password dialog has not been passed yet, so the field checks
		// below are skipped.
		if (null != result) {
			return result;
		}

		// A null dialog ends onCommit here with null, after the two gates above.
		if (null == dialog) {
			return null;
		}

		// ////////////////////////////////////
		// change a control
		// ////////////////////////////////////
		IControl c = dialog.getFieldByName("Comment");
		// Overwrites the Comment text on every commit that reaches this point, provided the field
		// is a text field.
		if (c != null && c instanceof ITextField) {
			((ITextField) c).setText("On key change");
		}

		// ////////////////////////////////////
		// invalidate the input
		// ////////////////////////////////////
		c = dialog.getFieldByName("Kundenname");
		if (c != null && c instanceof ITextField) {
			String val = ((ITextField) c).getText();
			// Case-insensitive, so "STOP" or "Stop" also blocks with an error message. Any other
			// value, or a field that is not a text field, lets the method return null.
			if (val != null && "stop".equalsIgnoreCase(val)) {
				IStopFurtherAction res = Doxis4ClassFactory.createStopFurtherAction();
				res.setMessage("Invalid state. Kindly re-check your inputs");
				res.setType(IMessageAction.EnumMessageType.ERROR);
				return res;
			}
		}

		return null;
	}

	/**
	 * Checks whether the user has to re-enter the password, once the last valid
	 * password entry is older than 300.
	 * @param pDialog The dialog, checked for a changed field 'invoiceTotal'.
	 * @return true if the password has to be re-entered
	 */
	private boolean checkPassword(final IDialog pDialog) {
		// The comparison is strict. For example, 301 with a dirty invoiceTotal field returns true,
		// while 300 returns false whatever the dialog or the class holds.
		if (this.getDoxisServer().getTimeSinceValidReEnterPassword() > 300) {
			String fieldName = "invoiceTotal";
			if (pDialog != null) {
				IControl c = pDialog.getFieldByName(fieldName);
				if (c != null && c.isDirty()) {
					return true;
				}
			}
			// Past the threshold, a document of this fixed class always requires re-entry, even if
			// invoiceTotal is unchanged or the dialog is null.
			if ("991ad068-70b3-49b0-976c-299874b38d3f".equals(this.getDocument().getClassID())) {
				return true;
			}
		}

		return false;
	}

	@Override
	public IBasicAction onCommitted() throws EvitaWebException {
		// Returned after every commit, whatever was committed.
		IMessageAction result = Doxis4ClassFactory.createShowMessageAction();
		result.setMessage(" Document saved");
		return result;
	}

	@Override
	public IBasicAction onInitDocumentView() throws EvitaWebException {
		// Only the permissions branch returns something else, so the normal path ends by returning
		// null.
		IBasicAction result = null;

		// check rights
		IArchiveClass aClass = this.getDocument().getArchiveClass();
		// The exact, case-sensitive name "Invoices" blocks the view. A null archive class passes
		// through.
		if (aClass != null && "Invoices".equals(aClass.getName())) {
			IStopFurtherAction res = Doxis4ClassFactory.createStopFurtherAction();
			res.setMessage("No permissions");
			return res;
		}

		IDocumentView documentView = this.getDocumentView();

		documentView.setAnnotationsDisplay(EnumDisplayAnnotations.HIDE_ANNOTATIONS);

		// set readonly
		documentView.setItemReadonlyMode(IDocumentView.DocumentDisplayItem.LINKS, EnumReadonlyMode.READONLY);

		documentView.setDefaultDocumentDisplayItem(IDocumentView.DocumentDisplayItem.OBJECT_PROPERTIES);
		documentView.setItemVisible(IDocumentView.DocumentDisplayItem.RATINGS, false);
		documentView.setItemVisible(IDocumentView.DocumentDisplayItem.DESCRIPTOR_MODIFICATION, false);
		documentView.setItemVisible(IDocumentView.DocumentDisplayItem.DESCRIPTORS, false);
		documentView.setItemVisible(IDocumentView.DocumentDisplayItem.DOCUMENT_DESCRIPTORS, false);
		documentView.setItemVisible(IDocumentView.DocumentDisplayItem.HISTORY, false);
		documentView.setItemVisible(IDocumentView.DocumentDisplayItem.LINKS, false);
		documentView.setItemVisible(IDocumentView.DocumentDisplayItem.NOTES, false);
		documentView.setItemVisible(IDocumentView.DocumentDisplayItem.USAGE, false);
		documentView.setItemVisible(IDocumentView.DocumentDisplayItem.VERSIONLIST, false);
		documentView.setItemVisible(IDocumentView.DocumentDisplayItem.OBJECT_PROPERTIES, false);
		documentView.setItemVisible(IDocumentView.DocumentDisplayItem.SUBSCRIPTIONS, false);

		// getRibbon only returns toolbars for CONTENT, DESCRIPTORS, DESCRIPTOR_MODIFICATION and
		// DOCUMENT_DESCRIPTORS, the four keys the base constructor fills; any other item would
		// give null. Each create call configures the Button returned by its own getButton call.
		this.getRibbon(IDocumentView.DocumentDisplayItem.CONTENT).addButton(this.createReportButton());

		this.getRibbon(IDocumentView.DocumentDisplayItem.CONTENT).addButton(this.createArchiveRecordButton());
		this.getRibbon(IDocumentView.DocumentDisplayItem.CONTENT).addButton(this.createQuickFilingButton());
		this.getRibbon(IDocumentView.DocumentDisplayItem.DESCRIPTORS).addButton(this.createQuickFilingButton());
		this.getRibbon(IDocumentView.DocumentDisplayItem.DOCUMENT_DESCRIPTORS).addButton(this.createArchiveRecordButton());
		this.getRibbon(IDocumentView.DocumentDisplayItem.DESCRIPTOR_MODIFICATION).addButton(this.createQuickFilingButton());
		this.getRibbon(IDocumentView.DocumentDisplayItem.DESCRIPTOR_MODIFICATION).addButton(this.createArchiveRecordButton());

		String[] stampnames = new String[]{"approved", "declined"};
		List<IStampDefinition> stampDefinitions = documentView.getStampDefinitionsForReEnterPassword();

		// If the view returns no list, no stamps are registered. A name with no matching
		// definition is skipped.
		if (null != stampDefinitions) {
			for (String aStampname : stampnames) {
				// The metadata connector is looked up again for each stamp name.
				IStampDefinition stampDefinition = this.getDoxisServer().getDocumentServer().getMetaDataConnector(this.getDoxisServer().getSession()).getStampDefinitionByName(aStampname);

				if (null != stampDefinition) {
					stampDefinitions.add(stampDefinition);
				}
			}
		}

		//Set viewer type for default representation if image or video
		int defaultRep = this.getDocument().getDefaultRepresentation();
		// A negative index skips the viewer choice. For example, "image/png" or "video/mp4"
		// selects WEBBROWSER, while "application/pdf" or "Image/png" (startsWith is
		// case-sensitive) leaves the viewer unchanged.
		if (defaultRep >= 0) {
			String mimeType = this.getDocument().getRepresentation(defaultRep).getMimeType();
			if (null != mimeType && (mimeType.startsWith("image/") || mimeType.startsWith("video/"))) {
				this.getDocumentView().setViewerType(EnumViewerType.WEBBROWSER);
			}
		}

		return result;
	}

	private Button createArchiveRecordButton() {
		Button result = Doxis4ClassFactory.getButton();

		result.setImagePath("images/icons2015/RecordRibbon_NewRecord.png");
		result.setToolTip("New record");
		result.setTitle("New record");
		result.setSynchronizedExecution(true);
		result.setClassToExecute(OpenRecordClassButtonAction.class.getName());

		return result;
	}

	private Button createQuickFilingButton() {
		Button result = Doxis4ClassFactory.getButton();

		result.setImagePath("images/icons2015/Import_16.png");
		result.setToolTip("Import document");
		result.setTitle("Import document");
		result.setSynchronizedExecution(true);
		result.setClassToExecute(OpenQuickFilingButtonAction.class.getName());

		return result;
	}

	private Button createReportButton() {
		Button result = Doxis4ClassFactory.getButton();

		result.setImagePath("images/icons2015/link.png");
		result.setToolTip("Open report");
		result.setTitle("Open report");
		result.setSynchronizedExecution(true);
		result.setClassToExecute(OpenUrlClass.class.getName());

		return result;
	}

	/**
	 * Overrides the onClick(IButtonActionView) form, not the String[] form, because it reads the
	 * value typed into the dialog control. The value must equal the literal exactly, case
	 * included.
	 */
	public static class OpenDialogOk extends ToolbarButtonAction {
		@Override
		public IBasicAction onClick(IButtonActionView buttonActionView) throws EvitaWebException {
			// validate secret password
			if ("secret".equals(buttonActionView.getOpenDialogActionControlValue())) {
				// This session object is what makes handleOpenDialog return null on later commits.
				// The ribbon action named "Save" is returned only on success.
				this.getDoxisServer().addSessionObject("customDialogValidInput", "1");
				return Doxis4ClassFactory.createRibbonAction("Save");
			}

			IMessageAction result = Doxis4ClassFactory.createShowMessageAction();
			// On a wrong entry the dialog stays open and further action is stopped, so the user
			// can retry.
			result.setCloseCustomDialog(false);
			result.setStopFurtherAction(true);
			result.setMessage("Invalid password!");

			return result;
		}
	}

	/**
	 * A separate class from DocumentAddInRibbonSample.OpenUrlClass, with the same URL logic but a
	 * DocumentRibbonButtonAction base.
	 */
	public static class OpenUrlClass extends DocumentRibbonButtonAction {
		@Override
		public IBasicAction onClick(String[] param) throws EvitaWebException {
			IExternalConfiguration result = Doxis4ClassFactory.createOpenExternalConfiguration();

			try {
				result.getOpenURLConfiguration().setURL(new URL("http://www.northwind.example"));
			} catch (MalformedURLException e) {
				log.error("", e);
			}

			return result;
		}
	}

	public static class OpenRecordClassButtonAction extends DocumentRibbonButtonAction {
		@Override
		public IBasicAction onClick(String[] param) throws EvitaWebException {
			IOpenTabAction result = Doxis4ClassFactory.createOpenTabAction();

			result.setTab(Doxis4ClassFactory.createRecordClassTab("e11cb36b-c291-4e42-a8c8-345c27105e49"));

			return result;
		}
	}

	public static class OpenQuickFilingButtonAction extends DocumentRibbonButtonAction {
		@Override
		public IBasicAction onClick(String[] param) throws EvitaWebException {
			IOpenTabAction result = Doxis4ClassFactory.createOpenTabAction();

			// Uses the same identifier literal as the second argument of the filing tab in
			// DocumentAddInRibbonSample.OpenDocumentClass.
			result.setTab(Doxis4ClassFactory.createQuickFilingTab("33eb27d0-46eb-42ee-a285-603eeee1982e"));

			return result;
		}
	}
}
