/*
 * Configures an add-in tab's ribbon and wires each ribbon button to one of the nested action
 * classes. onInitAddInTab adds a "Workbaskets" group, a "Human resources" group only for the tab
 * named "id2", and an "External links" group; it also sets the tab's title and icon. Buttons refer
 * to their actions only by class-name string, so renaming or moving a nested class changes what a
 * button points to. The workbasket button runs in two steps: ConfirmOpenWorkbasketAction returns a
 * confirmation whose OK button names OpenMyWorkbasket. OpenMyWorkbasket looks up the current
 * user's workbasket through the BPM service and returns either an open-tab action or a message.
 */
package com.sytavia.evITAWeb.scripting.document;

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

/**
 * This class implements a sample for a document scripting that configures the
 * ribbon of an add in tab.
 */
public class DocumentAddInRibbonSample extends DocumentScripting {

	public DocumentAddInRibbonSample() {
	}

	@Override
	public void onInitAddInTab(IAddInTab tab) throws EvitaWebException {
		// An EvitaWebException thrown during setup is logged and not rethrown, so callers never
		// see it. Groups added before the failing call stay on the ribbon object.
		try {
			Toolbar ribbon = tab.getRibbon();
			ICustomGroup customGroup1 = ribbon.addCustomGroup("group1",
					"Workbaskets");
			customGroup1.addButton(createOpenMyWorkspaceButton());

			// The constant is on the left of equals, so a null tab name is handled and falls to
			// the else branch. Only the exact name "id2" gets the HR group, the "Historie" title
			// and the d4 icon; every other name gets the launch title and icon.
			if ("id2".equals(tab.getName())) {
				ICustomGroup customGroup3 = ribbon.addCustomGroup("group3",
						"Human resources");
				customGroup3.addButton(createOpenRecordClassButton());
				customGroup3.addButton(createOpenDocumentClassButton());

				tab.setTitle("Scripting - Historie");

				tab.setIconPath("images/custom/d4.png");

			} else {
				tab.setTitle("Scripting - Launch");
				tab.setIconPath("images/custom/Undefined_32.png");				
			}

			// This group is added after the conditional. For "id2" the add order is group1,
			// group3, group2; for any other name it is group1, group2.
			ICustomGroup customGroup2 = ribbon.addCustomGroup("group2",
					"External links");
			customGroup2.addButton(createExternalLinkButton());
		} catch (EvitaWebException e) {
			log.error("", e);
		}
	}

	/**
	 * Returns null without calling super, so the base class's deprecated onInit hook is never
	 * reached from here.
	 */
	@Override
	public IBasicAction onInitDocumentView() throws EvitaWebException {
		return null;
	}

	/**
	 * Unlike the other three buttons, this one sets no ButtonType and uses an image path instead
	 * of an icon ID.
	 */
	private Button createExternalLinkButton() {
		Button result = Doxis4ClassFactory.getButton();

		result.setName("link");
		result.setImagePath("images/icons2015/link.png");
		result.setToolTip("Navigate to Northwind");
		result.setTitle("Connect with Northwind");
		// Class.getName yields the binary name of the nested class, with a '$' separating the
		// outer and inner class names.
		result.setClassToExecute(OpenUrlClass.class.getName());

		return result;
	}

	private Button createOpenDocumentClassButton() {
		Button result = Doxis4ClassFactory.getButton();

		result.setName("newdoc");
		result.setIconID("fb7fb501-6067-4f0b-ab71-8972a7d9988c");
		result.setToolTip("Create a new application");
		result.setType(Button.ButtonType.TYPE32);
		result.setTitle("New application");
		result.setClassToExecute(OpenDocumentClass.class.getName());

		return result;
	}

	private Button createOpenMyWorkspaceButton() {
		Button result = Doxis4ClassFactory.getButton();

		result.setName("wb");
		result.setImagePath("images/icons2015/csb_wb_personal_32.png");
		result.setToolTip("Open my workbasket");
		result.setTitle("My Workbasket");
		result.setType(Button.ButtonType.TYPE32);
		// The button does not open the workbasket directly; it only shows a confirmation, and the
		// workbasket opens through that confirmation's OK button.
		result.setClassToExecute(ConfirmOpenWorkbasketAction.class.getName());

		return result;
	}

	private Button createOpenRecordClassButton() {
		Button result = Doxis4ClassFactory.getButton();

		result.setImagePath("images/icons2015/FilingEnvironment_RecordOnly_32.png");
		result.setName("newrec");
		result.setToolTip("Create a new folder");
		result.setTitle("New folder");
		result.setType(Button.ButtonType.TYPE32);
		result.setClassToExecute(OpenRecordClass.class.getName());

		return result;
	}

	/**
	 * Static, so it can be created without an enclosing DocumentAddInRibbonSample instance.
	 */
	public static class OpenUrlClass extends ToolbarButtonAction {
		@Override
		public IBasicAction onClick(String[] param) throws EvitaWebException {
			IExternalConfiguration result = Doxis4ClassFactory
					.createOpenExternalConfiguration();

			// If URL construction failed, the error would be logged and the configuration returned
			// without a URL set.
			try {
				result.getOpenURLConfiguration().setURL(
						new URL("http://www.northwind.example"));
			} catch (MalformedURLException e) {
				log.error("", e);
			}

			return result;
		}
	}

	public static class OpenRecordClass extends ToolbarButtonAction {

		@Override
		public IBasicAction onClick(String[] param) throws EvitaWebException {
			IOpenTabAction result = Doxis4ClassFactory.createOpenTabAction();

			result.setTab(Doxis4ClassFactory
					.createRecordClassTab("f8057f03-31a1-423d-a9ac-1a112d72a726"));

			return result;
		}
	}

	/**
	 * Three outcomes: an open-tab action for a found workbasket ID, a message action with text, or
	 * null after a BlueLineException.
	 */
	public static class OpenMyWorkbasket extends ToolbarButtonAction {
		@Override
		public IBasicAction onClick(String[] param) throws EvitaWebException {
			IMessageAction result = Doxis4ClassFactory.createShowMessageAction();

			try {
				IBpmService bpmService = this.getDoxisServer().getSession()
						.getBpmService();

				if (bpmService != null) {
					IUser user = this.getDoxisServer().getSession().getUser();

					// A null user produces the same "No workbasket found" text as a missing
					// workbasket, so the message does not tell these two cases apart.
					if (null != user) {
						IWorkbasket workbasket = bpmService
								.getWorkbasketByAssociatedOrgaElement(user);

						// Both tab objects are built before the ID check; on the message path they
						// are simply dropped.
						IOpenTabAction tab = Doxis4ClassFactory
								.createOpenTabAction();

						IWorkbasketTab workbasketTab = Doxis4ClassFactory
								.createWorkbasketTab();

						// A missing workbasket, an empty or a null ID falls through to the
						// "No workbasket found" message.
						String wkId = workbasket != null ? workbasket.getID() : null;
						if (wkId != null && !"".equals(wkId)) {
							workbasketTab.setWorkbasketId(wkId);
							tab.setTab(workbasketTab);
							return tab;
						} else {
							result.setMessage("No workbasket found!!!");
						}
					} else {
						result.setMessage("No workbasket found!!!");

					}
				} else {
					result.setMessage("No Bpmservice available!!!");
				}
			} catch (BlueLineException e) {
				log.error("", e);
				return null;
			}

			return result;
		}
	}

	public static class OpenDocumentClass extends ToolbarButtonAction {
		@Override
		public IBasicAction onClick(String[] param) throws EvitaWebException {
			IOpenTabAction result = Doxis4ClassFactory.createOpenTabAction();

			// Opens a filing tab for two fixed identifiers in FILING_ADD_DOC mode.
			result.setTab(Doxis4ClassFactory.createFilingTab(
					"29d8482d-f811-4f07-87bd-3d3853cb38be",
					"33eb27d0-46eb-42ee-a285-603eeee1982e", ITab.FILING_ADD_DOC));

			return result;
		}
	}

	/**
	 * The confirmation is given only an OK button, which runs OpenMyWorkbasket; no other button is
	 * configured here.
	 */
	public static class ConfirmOpenWorkbasketAction extends ToolbarButtonAction {
		@Override
		public IBasicAction onClick(String[] param) throws EvitaWebException {
			IConfirmAction result = Doxis4ClassFactory.createConfirmAction();
			result.setMessage("Do you wish to open your personal workbasket?");
			result.setOKButton(getOKButton());
			return result;
		}

		/**
		 * Only the class to execute is set on this button; no title, icon or type.
		 */
		private Button getOKButton() {
			Button button = Doxis4ClassFactory.getButton();
			button.setClassToExecute(OpenMyWorkbasket.class.getName());

			return button;
		}
	}
}
