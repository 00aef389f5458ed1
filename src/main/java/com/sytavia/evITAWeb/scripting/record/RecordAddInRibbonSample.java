/*
 * Builds ribbon groups for an add-in tab and supplies the toolbar action classes that its buttons
 * run. onInitAddInTab adds a workbasket group to every tab, a human resources group and a new
 * title only for the tab named id2, and then an external links group. Each button stores its
 * action class by fully qualified name, not as an instance. The workbasket button goes through
 * ConfirmOpenWorkbasketAction, whose OK button names OpenMyWorkbasket, so the workbasket opens
 * only after the user confirms. Each onClick returns an action object that tells the client what
 * to do next.
 */
package com.sytavia.evITAWeb.scripting.record;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.bpm.IBpmService;
import com.sytavia.blueline.bpm.IWorkbasket;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IConfirmAction;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.tabs.IAddInTab;
import com.sytavia.evITAWeb.api.tabs.ITab;
import com.sytavia.evITAWeb.api.tabs.IWorkbasketTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.ICustomGroup;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;

import java.net.MalformedURLException;
import java.net.URL;

public class RecordAddInRibbonSample extends RecordScripting {

	@Override
	public void onInitAddInTab(IAddInTab _tab) throws EvitaWebException {
		// An EvitaWebException from any ribbon call is logged and swallowed, so groups added
		// before the failure stay and later ones are skipped.
		try {
			final Toolbar ribbon = _tab.getRibbon();
			
			// Added before the tab-name check, so every tab gets this group first.
			ribbon.addCustomGroup("group1", "Workbaskets").addButton(this.createOpenMyWorkspaceButton());
			// With the constant first, a null tab name skips this block instead of throwing.
			if("id2".equals(_tab.getName())) {
				final ICustomGroup personalNavigation = ribbon.addCustomGroup("group3", "Human resources");
				personalNavigation.addButton(createOpenRecordClassButton());
				personalNavigation.addButton(createOpenDocumentClassButton());
				
				_tab.setTitle("Scripting - Historie");
			}

			// Added whatever the tab name, after the optional human resources group.
			final ICustomGroup externalLinks = ribbon.addCustomGroup("group2", "External links");
			externalLinks.addButton(createExternalLinkButton());
		} catch (EvitaWebException e) {
			log.error("", e);
		}
	}

	private Button createExternalLinkButton() {
		final Button button = Doxis4ClassFactory.getButton();
		button.setName("link");
		button.setImagePath("images/icons2015/link.png");
		button.setToolTip("Navigate to vendor website");
		button.setTitle("Connect with vendor");
		// Only the class name is stored; OpenUrlClass runs when the button is clicked.
		button.setClassToExecute(OpenUrlClass.class.getName());
		return button;
	}
	
	private Button createOpenDocumentClassButton() {
		final Button button = Doxis4ClassFactory.getButton();
		button.setName("newdoc");
		button.setIconID("fb7fb501-6067-4f0b-ab71-8972a7d9988c");
		button.setToolTip("Create a new application");
		button.setType(Button.ButtonType.TYPE32);
		button.setTitle("New application");
		button.setClassToExecute(OpenDocumentClass.class.getName());
		return button;
	}
	
	private Button createOpenRecordClassButton() {
		final Button button = Doxis4ClassFactory.getButton();
		button.setImagePath("images/icons2015/FilingEnvironment_RecordOnly_32.png");
		button.setName("newrec");
		button.setToolTip("Create a new folder");
		button.setTitle("New folder");
		button.setType(Button.ButtonType.TYPE32);
		button.setClassToExecute(OpenRecordClass.class.getName());
		return button;
	}

	/**
	 * Points at the confirmation action rather than OpenMyWorkbasket, so clicking asks before
	 * opening.
	 */
	Button createOpenMyWorkspaceButton() {
		final Button button = Doxis4ClassFactory.getButton();
		button.setName("wb");
		button.setImagePath("images/icons2015/csb_wb_personal_32.png");
		button.setToolTip("Open my workbasket");
		button.setTitle("My Workbasket");
		button.setType(Button.ButtonType.TYPE32);
		button.setClassToExecute(ConfirmOpenWorkbasketAction.class.getName());
		return button;
	}

	public static class OpenUrlClass extends ToolbarButtonAction {

		@Override
		public IBasicAction onClick(String[] _params) throws EvitaWebException {
			final IExternalConfiguration configuration = Doxis4ClassFactory.createOpenExternalConfiguration();
			try {
				// If the URL cannot be built, the error is logged and the configuration is still
				// returned without a URL set here.
				configuration.getOpenURLConfiguration().setURL(new URL("http://www.vendor.example"));
			} catch (MalformedURLException e) {
				log.error("", e);
			}
			return configuration;
		}
		
	}

	/**
	 * This class opens a new record class tab.
	 */
	public static class OpenRecordClass extends ToolbarButtonAction {
		
		/**
		 * Creates a new {@link OpenRecordClass}.
		 */
		public OpenRecordClass() {
		}

		/* (non-Javadoc)
		 * @see com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction#onClick(java.lang.String[])
		 */
		@Override
		public IBasicAction onClick(String[] _params)
			throws EvitaWebException {

				// Opens a record class tab for the fixed class ID given here.
				final IOpenTabAction openTab = Doxis4ClassFactory.createOpenTabAction();
				//we can open tabs
				openTab.setTab(Doxis4ClassFactory.createRecordClassTab("f8057f03-31a1-423d-a9ac-1a112d72a726"));
				return openTab;
		}


	}

	/**
	 * This class opens the personal workbasket in a new tab.
	 * 
	 */
	public static class OpenMyWorkbasket extends ToolbarButtonAction {

		/**
		 * Creates a new {@link OpenMyWorkbasket}.
		 */
		public OpenMyWorkbasket() {
		}

		/* (non-Javadoc)
		 * @see com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction#onClick(java.lang.String[])
		 */
		@Override
		public IBasicAction onClick(String[] _params)
			throws EvitaWebException {

			// Created up front so that each failure branch can reuse it and only set its text.
			IMessageAction message = Doxis4ClassFactory.createShowMessageAction();
			try {
				// A null BPM service gives a message action, and so does a null session user
				// further down, instead of a tab.
				final IBpmService service = getDoxisServer().getSession().getBpmService();
				if(service != null) {
					
					final IUser user = getDoxisServer().getSession().getUser();
					if(user != null) {
						// The workbasket comes from the session user's org element; if none is
						// found, the ID below stays null and a message is shown.
						final IWorkbasket workbasket = service.getWorkbasketByAssociatedOrgaElement(user);
		
						final IOpenTabAction openWbAction = Doxis4ClassFactory.createOpenTabAction();
						final IWorkbasketTab workbasketTab = Doxis4ClassFactory.createWorkbasketTab();
						final String wbPrimaryKey = workbasket != null ? workbasket.getID() : null;
		
						// A null ID and an empty ID both count as no workbasket and lead to the
						// message.
						if (wbPrimaryKey != null && !"".equals(wbPrimaryKey)) {
							workbasketTab.setWorkbasketId(wbPrimaryKey);
							openWbAction.setTab(workbasketTab);
							return openWbAction;
						} else {
							message.setMessage("No workbasket found!!!");
							return message;
						}
					} else {
						message.setMessage("No workbasket found!!!");
						return message;
					}
				} else {
					message.setMessage("No Bpmservice available!!!");
					return message;
				}
			} catch (BlueLineException e) {
				log.error("", e);
			}
			// Reached only after a BlueLineException from the session or service calls, which is
			// logged; null is then returned instead of an action.
			return null;
		}

	}

	public static class OpenDocumentClass extends ToolbarButtonAction {

		@Override
		public IBasicAction onClick(String[] _params) throws EvitaWebException {

			// Opens a filing tab in add-document mode for the fixed IDs given here.
			final IOpenTabAction openTab = Doxis4ClassFactory.createOpenTabAction();
			//we can open tabs
			openTab.setTab(Doxis4ClassFactory.createFilingTab("29d8482d-f811-4f07-87bd-3d3853cb38be", "33eb27d0-46eb-42ee-a285-603eeee1982e", ITab.FILING_ADD_DOC));
			return openTab;
		}


	}

	/**
	 * Shows a confirmation dialog and opens the personal workbasket on OK.
	 */
	public static class ConfirmOpenWorkbasketAction extends ToolbarButtonAction {

		/**
		 * This button only carries the target class; the confirm action runs OpenMyWorkbasket when
		 * the user chooses OK.
		 */
		private Button getOKButton() {
			final Button button = Doxis4ClassFactory.getButton();
			button.setClassToExecute(OpenMyWorkbasket.class.getName());
			return button;
		}

		@Override
		public IBasicAction onClick(String[] _params) throws EvitaWebException {

			// Returns the dialog without opening anything, so the workbasket opens only through
			// the OK button.
			final IConfirmAction action = Doxis4ClassFactory.createConfirmAction();
			action.setMessage("Do you wish to open your personal workbasket?");
			action.setOKButton(getOKButton());
			return action;
		}

	}
}
