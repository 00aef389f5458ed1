/*
 * Builds the start-up home page tab and a custom navigation menu, and defines the click handlers
 * that their buttons refer to. The start-up action opens an external-configuration tab. Its URL
 * points at a welcome page on the current request URL, with the sub-session name passed as a query
 * parameter. Its ribbon holds three custom groups of buttons. A button carries no behaviour of its
 * own: it names a nested ToolbarButtonAction subclass by class name, and that subclass's onClick
 * returns the action to perform. The workbasket confirmation chains to a second handler through
 * the class name set on its OK button.
 */
package com.sytavia.evITAWeb.scripting.global;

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
import com.sytavia.evITAWeb.api.external.application.URLConfiguration;
import com.sytavia.evITAWeb.api.navigation.menu.IDropdownMenuElements;
import com.sytavia.evITAWeb.api.tabs.IExternalConfigurationTab;
import com.sytavia.evITAWeb.api.tabs.ITab;
import com.sytavia.evITAWeb.api.tabs.IWorkbasketTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.ICustomGroup;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class AddStartPage extends GlobalScripting
{
	/**
	 * Logger for the outer class; the nested handlers log through their inherited log field
	 * instead.
	 */
	private static final Logger LOG = Logger.getLogger(AddStartPage.class);

	public AddStartPage()
	{
	}
	
	/**
	 * Each call builds a fresh home page action through openHomePage.
	 */
	@Override
	public IBasicAction getStartUpAction()
	{
		return openHomePage();
	}
	
	/**
	 * Fills the menu with three groups holding one, two and one buttons, each passed to addGroup
	 * as its own list.
	 */
	@Override
	public void onInitGlobalCustomMenu(final IDropdownMenuElements customMenu) throws EvitaWebException
	{
		// sets the title in your navigation menu
		customMenu.setTitle("Custom");
		
		// set the first group of buttons
		final List group1 = new ArrayList<>();
		// The menu uses the URL-based workbasket button, while the home page ribbon uses the
		// confirmation-based one from createOpenMyWorkspaceButton.
		group1.add(createOpenMyPersonalWorkbasketButton());
		customMenu.addGroup(group1);
		
		// set the second group of buttons
		final List group2 = new ArrayList<>();
		// The same two factory methods also fill the ribbon's human resources group in
		// openHomePage.
		group2.add(createOpenRecordClassButton());
		group2.add(createOpenDocumentClassButton());
		customMenu.addGroup(group2);
		
		// set the third group of buttons
		final List group3 = new ArrayList<>();
		group3.add(createExternalLinkButton());
		customMenu.addGroup(group3);
	}
	
	/**
	 * Creates a call-to-action for an the opening the start page.
	 * 
	 * @return An open evITAWeb tab action
	 */
	public IBasicAction openHomePage()
	{
		// Create and instantiate tab
		final IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
		// The custom tab's URL and ribbon are configured below, and the tab is attached to the
		// action only at the end of the try block.
		final IExternalConfigurationTab customTab = Doxis4ClassFactory.createCustomTab();
		customTab.setName("Homepage");
		customTab.setIconPath("images/custom/home.png");
		
		// Create and set URL path
		final URLConfiguration config = customTab.getURLConfiguration();
		
		// The prefix ends in "?" so the parameter appended next starts the query string, e.g.
		// request URL R gives R/customJsps/welcome/homepage.jsp?subsession=<name>.
		final String homepageUrlPrefix = getDoxisServer().getRequestURL() + "/customJsps/welcome/homepage.jsp?"; 
		
		final String doxisHosturl = homepageUrlPrefix + "subsession=" + getDoxisServer().getSubSessionName();
				
		// URL parsing and ribbon setup both throw checked exceptions; if either fails, the error
		// is logged and setTab is never reached.
		try
		{
			config.setURL(new URL(doxisHosturl));
			
			final Toolbar toolbar = customTab.getRibbon();
			
			// The first argument is the group's ID and the second its displayed label.
			final ICustomGroup workbasketsGroup = toolbar.addCustomGroup("group1", "Workbaskets");
			final ICustomGroup humanResourcesGroup = toolbar.addCustomGroup("group3", "Human resources");
			final ICustomGroup externalLinksGroup = toolbar.addCustomGroup("group2", "External links");
			
			// You can create buttons to be added to the ribbon:
			workbasketsGroup.addButton(createOpenMyWorkspaceButton());
			humanResourcesGroup.addButton(createOpenRecordClassButton());
			humanResourcesGroup.addButton(createOpenDocumentClassButton());
			externalLinksGroup.addButton(createExternalLinkButton());
			
			// Create and reference tab to open in action object
			action.setTab(customTab);
		}
		catch (EvitaWebException | MalformedURLException e)
		{
			LOG.error("", e);
		}
		// Returned even after an exception, in which case no tab has been set on it.
		return action;
	}

	/**
	 * Creates a button to open an external web page.
	 */
	private Button createExternalLinkButton()
	{
		final Button externalLinkButton = Doxis4ClassFactory.getButton();
		externalLinkButton.setName("link");
		externalLinkButton.setImagePath("images/icons2015/link.png");
		externalLinkButton.setToolTip("Navigate to Acme");
		externalLinkButton.setTitle("Connect with Acme");
		// The handler is named by its fully qualified class name, so a click runs
		// OpenUrlClass.onClick.
		externalLinkButton.setClassToExecute(OpenUrlClass.class.getName());
		return externalLinkButton;
	}

	/**
	 * Creates a button to open a new application
	 */
	private Button createOpenDocumentClassButton()
	{
		final Button openApplicationButton = Doxis4ClassFactory.getButton();
		openApplicationButton.setName("newdoc");
		// This button gets its icon through an icon ID rather than an image path.
		openApplicationButton.setIconID("fb7fb501-6067-4f0b-ab71-8972a7d9988c");
		openApplicationButton.setToolTip("Create a new application");
		openApplicationButton.setType(Button.ButtonType.TYPE32);
		openApplicationButton.setTitle("New application");
		// A click runs OpenDocumentClass, which opens a filing tab in add-document mode.
		openApplicationButton.setClassToExecute(OpenDocumentClass.class.getName());
		return openApplicationButton;
	}

	/**
	 * creates a button to open a new folder
	 */
	private Button createOpenRecordClassButton()
	{
		final Button openCreateNewFolderButton = Doxis4ClassFactory.getButton();
		openCreateNewFolderButton.setImagePath("images/icons2015/FilingEnvironment_RecordOnly_32.png");
		openCreateNewFolderButton.setName("newrec");
		openCreateNewFolderButton.setToolTip("Create a new folder");
		openCreateNewFolderButton.setTitle("New folder");
		openCreateNewFolderButton.setType(Button.ButtonType.TYPE32);
		// A click runs OpenRecordClass, which opens a record class tab.
		openCreateNewFolderButton.setClassToExecute(OpenRecordClass.class.getName());
		return openCreateNewFolderButton;
	}

	/**
	 * creates a button to open your personal workbasket
	 */
	Button createOpenMyWorkspaceButton()
	{
		final Button buttonToOpenMyWorkbasket = Doxis4ClassFactory.getButton();
		// The name "wb" is also used by createOpenMyPersonalWorkbasketButton; the two buttons
		// differ in title, tooltip and handler class.
		buttonToOpenMyWorkbasket.setName("wb");
		buttonToOpenMyWorkbasket.setImagePath("images/icons2015/csb_wb_personal_32.png");
		buttonToOpenMyWorkbasket.setToolTip("Open my workbasket");
		buttonToOpenMyWorkbasket.setTitle("My Workbasket");
		buttonToOpenMyWorkbasket.setType(Button.ButtonType.TYPE32);
		// A click shows a confirmation first instead of opening the workbasket directly.
		buttonToOpenMyWorkbasket.setClassToExecute(ConfirmOpenWorkbasketAction.class.getName());
		return buttonToOpenMyWorkbasket;
	}
	
	/**
	 * creates a button to open your personal workbasket with a URL action in a new window
	 */
	Button createOpenMyPersonalWorkbasketButton()
	{
		final Button buttonToOpenMyWorkbasket = Doxis4ClassFactory.getButton();
		buttonToOpenMyWorkbasket.setName("wb");
		buttonToOpenMyWorkbasket.setImagePath("images/icons2015/csb_wb_personal_32.png");
		buttonToOpenMyWorkbasket.setToolTip("Open my workbasket with URL action in new window");
		buttonToOpenMyWorkbasket.setTitle("Open WB URL");
		buttonToOpenMyWorkbasket.setType(Button.ButtonType.TYPE32);
		// A click builds a URL carrying the session ticket and opens it as an external page.
		buttonToOpenMyWorkbasket.setClassToExecute(OpenMyWorkbasketWithSID.class.getName());
		return buttonToOpenMyWorkbasket;
	}

	/**
	 * Example to open a folder to create a new folder
	 */
	public static class OpenRecordClass extends ToolbarButtonAction
	{
		public OpenRecordClass()
		{
		}

		@Override
		public IBasicAction onClick(final String[] parameters) throws EvitaWebException
		{
			final IOpenTabAction openTabAction = Doxis4ClassFactory.createOpenTabAction();
			// Opens the record class given by a fixed ID; the click parameters are not used.
			openTabAction.setTab(Doxis4ClassFactory.createRecordClassTab("f8057f03-31a1-423d-a9ac-1a112d72a726"));
			return openTabAction;
		}
	}

	/**
	 * Opens an external web page.
	 */
	public static class OpenUrlClass extends ToolbarButtonAction
	{

		@Override
		public IBasicAction onClick(final String[] parameters) throws EvitaWebException
		{
			// The URL literal is fixed, so the catch only handles the checked exception; on
			// failure the action is returned with no URL set.
			final IExternalConfiguration openUrlAction = Doxis4ClassFactory.createOpenExternalConfiguration();
			try
			{
				final URL url = new URL("http://www.acme.example");
				openUrlAction.getOpenURLConfiguration().setURL(url);
			}
			catch (final MalformedURLException e)
			{
				log.error("", e);
			}
			return openUrlAction;
		}

	}

	/**
	 * Example to open a new document
	 */
	public static class OpenDocumentClass extends ToolbarButtonAction
	{
		@Override
		public IBasicAction onClick(final String[] parameters) throws EvitaWebException
		{
			final IOpenTabAction openTabAction = Doxis4ClassFactory.createOpenTabAction();
			// ITab.FILING_ADD_DOC opens the filing tab ready to add a new document to the given
			// database and filing environment.
			openTabAction.setTab(Doxis4ClassFactory.createFilingTab(
					"29d8482d-f811-4f07-87bd-3d3853cb38be", // Database
					"33eb27d0-46eb-42ee-a285-603eeee1982e", // Filing environment
					ITab.FILING_ADD_DOC));
			return openTabAction;
		}

	}

	/**
	 * Asks the user whether to open the personal workbasket and opens it on confirmation.
	 */
	public static class ConfirmOpenWorkbasketAction extends ToolbarButtonAction
	{
		/**
		 * Important: The constructor must be declared as public.
		 */
		public ConfirmOpenWorkbasketAction()
		{
		}

		@Override
		public IBasicAction onClick(final String[] parameters) throws EvitaWebException
		{
			// Only asks the question here; the workbasket is opened by OpenMyWorkbasket when the
			// OK button fires.
			final IConfirmAction userConfirmation = Doxis4ClassFactory.createConfirmAction();
			userConfirmation.setMessage("Do you wish to open your personal workbasket?");
			userConfirmation.setOKButton(getOKButton());
			return userConfirmation;
		}

		/**
		 * Creates a new button to trigger after the user confirms request.
		 * 
		 * @return A button for the OK response.
		 */
		private Button getOKButton()
		{
			final Button okButton = Doxis4ClassFactory.getButton();
			// Only the handler class is set on the OK button; it has no name, title or icon.
			okButton.setClassToExecute(OpenMyWorkbasket.class.getName());
			return okButton;
		}
	}

	/**
	 * Example to open the personal workbasket in a tab
	 */
	public static class OpenMyWorkbasket extends ToolbarButtonAction
	{
		public OpenMyWorkbasket()
		{
		}

		@Override
		public IBasicAction onClick(final String[] parameters) throws EvitaWebException
		{
			// One message action serves each early exit below, each time with its own text.
			final IMessageAction message = Doxis4ClassFactory.createShowMessageAction();
			IWorkbasket workbasket = null;
			try
			{
				final IBpmService bpmService = getDoxisServer().getSession().getBpmService();
				// Checked before the user lookup, because the workbasket is found through this
				// service.
				if (bpmService == null)
				{
					message.setMessage("No Bpmservice available!!!");
					return message;
				}

				final IUser user = getDoxisServer().getSession().getUser();
				// A missing user is also reported as "No workbasket found!!!".
				if (user != null)
				{
					workbasket = bpmService.getWorkbasketByAssociatedOrgaElement(user);
				}
				else
				{
					message.setMessage("No workbasket found!!!");
					return message;
				}
				final IOpenTabAction openTabAction = Doxis4ClassFactory.createOpenTabAction();
				final IWorkbasketTab workbasketTab = Doxis4ClassFactory.createWorkbasketTab();
				// The lookup may return no workbasket, so the ID is read only when one exists; a
				// null ID and an empty ID both lead to the message.
				final String wb = workbasket != null ? workbasket.getID() : null;
				if (wb != null && !"".equals(wb))
				{
					workbasketTab.setWorkbasketId(wb);
				}
				else
				{
					message.setMessage("No workbasket found!!!");
					return message;
				}
				// Only reached with a non-empty workbasket ID, so the tab always has its ID set.
				openTabAction.setTab(workbasketTab);
				return openTabAction;
			}
			catch (final BlueLineException e)
			{
				log.error("", e);
			}
			// Reached only through the catch, so a BlueLineException yields null instead of a
			// message action.
			return null;
		}
	}

	/**
	 * Example to open the personal workbasket with a URL action, passing the session ticket.
	 */
	public static class OpenMyWorkbasketWithSID extends ToolbarButtonAction
	{

		@Override
		public IBasicAction onClick(final String[] parameters) throws EvitaWebException
		{
			// Builds the query string by appending parameters, e.g. request URL R, server S,
			// system Y, workbasket W and ticket T give
			// R?&server=S&system=Y&server=S&id=W&action=showwbbpm&sid=T.
			final IExternalConfiguration openUrlTab = Doxis4ClassFactory.createOpenExternalConfiguration();
			final StringBuilder url = new StringBuilder();
			url.append(getDoxisServer().getRequestURL());
			url.append("?");
			url.append("&server=").append(getDoxisServer().getServerName());
			url.append("&system=").append(getDoxisServer().getSession().getSystem().getDisplayString());
			url.append("&server=").append(getDoxisServer().getServerName());
			url.append("&id=").append(getMyWorkbasketID());
			url.append("&action=").append("showwbbpm");
			// The ticket for the current session lets the opened page act within that session.
			url.append("&sid=").append(getDoxisServer().getDocumentServer().getSessionTicket(getDoxisServer().getSession()));
			
			try {
				final URL u = new URL(url.toString());
				openUrlTab.getOpenURLConfiguration().setURL(u);
			} catch (MalformedURLException e) {
				// Unlike the other handlers, a malformed URL is rethrown wrapped in
				// EvitaWebException instead of logged.
				throw new EvitaWebException(e);
			}
			return openUrlTab;
		}

		/**
		 * Returns the id of the currently connected user's personal workbasket.
		 * @return <code>String</code>
		 */
		private String getMyWorkbasketID()
		{
			IWorkbasket workbasket = null;
			// Both values are read from the current session on every call.
			final IBpmService bpmService = getDoxisServer().getSession().getBpmService();
			final IUser user = getDoxisServer().getSession().getUser();

			if (user != null)
			{
				// Finds the workbasket whose associated organization element is the current user.
				workbasket = bpmService.getWorkbasketByAssociatedOrgaElement(user);
				if (workbasket != null)
				{
					return workbasket.getID();
				}
			}
			// Reached when there is no user or no workbasket is found for them.
			return null;
		}

	}

}
