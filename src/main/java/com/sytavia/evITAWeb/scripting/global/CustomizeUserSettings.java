package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IRole;
import com.sytavia.blueline.ISession;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.objects.IGlobalSettings;
import com.sytavia.evITAWeb.api.options.DateFormat;
import com.sytavia.evITAWeb.api.options.EnumDisplayAnnotations;
import com.sytavia.evITAWeb.api.options.EnumViewMode;
import com.sytavia.evITAWeb.api.options.EnumViewerType;
import com.sytavia.evITAWeb.api.options.ExclusiveMode;
import com.sytavia.evITAWeb.api.options.LocalStorageApplication;
import com.sytavia.evITAWeb.api.options.OpenDocumentMode;
import com.sytavia.evITAWeb.api.options.ThumbnailViewDisplay;
import com.sytavia.evITAWeb.api.user.settings.IActivityFeedPositionSettings;
import com.sytavia.evITAWeb.api.user.settings.IDashboardSettings;
import com.sytavia.evITAWeb.api.user.settings.IDocumentsSettings;
import com.sytavia.evITAWeb.api.user.settings.IGeneralSettings;
import com.sytavia.evITAWeb.api.user.settings.IRecordsSettings;
import com.sytavia.evITAWeb.api.user.settings.IStartSettings;
import com.sytavia.evITAWeb.api.user.settings.ITasksSettings;
import com.sytavia.evITAWeb.api.user.settings.IUserSettings;
import com.sytavia.evITAWeb.api.user.settings.html5viewer.IHTML5ViewerSettings;

/**
 * This class shows how you can customize settings on user level.
 */
public class CustomizeUserSettings extends GlobalScripting {

	/**
	 * Runs on each user-settings initialisation; the reset happens first so every value set below
	 * lands on top of the defaults rather than being wiped by them.
	 */
	@Override
	public void onInitUserSettings(IUserSettings userSettings) throws EvitaWebException {
		/* Retrieve session, user and userRole. 
		   In this example the default settings are restored for users with username = "12345" and current role = "test" */
		ISession session = getDoxisServer().getSession();
		// A user without a current role leaves roleName null, so the reset below is skipped rather
		// than failing on role.getName().
		IRole role = session.getCurrentRole();
		String roleName = null;
		if (role != null) {
			roleName = role.getName();
		}
		// The constants are the receivers of equals, so a null user name or role name simply fails
		// the match instead of throwing.
		if ("12345".equals(session.getUser().getName()) && "test".equals(roleName)) {
			/* Restore the default settings */
			userSettings.reset();
		}
				
		/* Configuration of startpage */
		// You can choose the in the user settings available actions by using StartupOption. 
		// For instance you can configure a specific object or a search class to open on logon 
		userSettings.setStartupOption(IStartSettings.StartupOption.START_WITH_SEARCH_CLASS);
		
		// If you choose a specific object, you need to define the object ID
		userSettings.setStartUpObjectID("42ff8d63-b135-4a01-bb2b-7077f5184686");
		
		// Role to apply on startup
		userSettings.setRoleOnStartup("admins");
		
		/* Configuration of general settings */
		// You can also configure a custom program window height, width and position
		userSettings.setBrowserWindowSizePreference(IGeneralSettings.BrowserWindowSizePreference.CUSTOM);
		// These sizes and offsets are applied together with the CUSTOM window size preference set
		// just above.
		userSettings.setBrowserWindowWidth(800);
		userSettings.setBrowserWindowHeight(600);
		userSettings.setBrowserWindowLeft(100);
		userSettings.setBrowserWindowTop(100);
		
		// Automatic dialog options
		userSettings.setShowRestrictedResultsMessage(false);
		// All automatic dialogs are switched off, so searches with no hits, single hits and
		// logouts proceed without asking the user.
		userSettings.setShowNoResultsDialog(false);
		userSettings.setShowLogOutDialog(false);
		userSettings.setOpenSingleResultAutomatically(false);
		userSettings.setUploadFileAutomatically(false);
		userSettings.setShowGroupingField(false);

		// Display date format
		userSettings.setDateFormatOption(DateFormat.DATE_FORMAT_YYYYMMDD_HYPHEN);
		
		// Change the behavior of doxis4 opening documents in tabs/windows
		userSettings.setViewMode(EnumViewMode.SHOW_INFOOBJECT_IN_TAB);
		// With tabs not placed on the side, info objects opened in a tab use the default tab
		// placement.
		userSettings.setPlaceTabsOnSide(false);
		
		// To display or hide the wiki in the navigation
		userSettings.setDisplayWikiInNavigation(false);
		
		//Set the separator that is used to export as csv.
		userSettings.setCSVSeparatorCharacter(";");
		
		// Set if subsequent objects should be opened in the same window
		userSettings.setOpenSubsequentObjectsInSameWindow(false);
		
		//Set the search definition that is used by the global quick search shortcut.
		userSettings.setGlobalQuickSearchShortcutDefinitionID("291a85d5-3683-4e5b-b678-56647410051c");
		
		// Alternative program for displaying documents
		userSettings.setAlternativeDisplayProgram(EnumViewerType.WEBBROWSER);
		
		// Configuration of thumbnail view in document preview
		userSettings.setThumbnailViewDisplay(ThumbnailViewDisplay.SHOW_ALWAYS);
		
		// Set document version that is added to favorites
		userSettings.setDocumentVersionInFavorites(IGlobalSettings.VersionUsage.CURRENT_VERSION);
		
		/* Configuration of document settings */ 
		// Set Default Display Program
		userSettings.setDefaultDisplayProgram(EnumViewerType.HTML5VIEWER); 
		
		// Behavior when opening a document
		userSettings.setOpenDocumentBehavior(OpenDocumentMode.OPEN_DOCUMENT);
		
		// Display of annotations in viewer if available
		userSettings.setAnnotationDisplayInWebbrowser(EnumDisplayAnnotations.HIDE_ANNOTATIONS);
		
		//Behavior after a key change of a document
		userSettings.setKeychangeBehavior(IDocumentsSettings.KeyChangeMode.CLOSE_AFTER_SAVE);
		
		/* Configuration of record settings */
		//Open record in "exclusive" or "shared" mode
		userSettings.setOpenRecordExclusiveMode(ExclusiveMode.EXCLUSIVE);
		//Action after new records are saved
		userSettings.setSaveModeForNewRecord(IRecordsSettings.SaveModeForNewRecord.LEAVE_FILING_OPEN);
		
		/* Configuration of task settings */
		//Start task on opening 
		userSettings.setTaskStartMode(ITasksSettings.TaskStartMode.ON_OPEN_EXCLUSIVE_ONLY);
		//Open task in "exclusive" or "shared" mode
		userSettings.setOpenTaskExclusiveMode(ExclusiveMode.EXCLUSIVE);
		//Mark task as read on opening
		userSettings.setMarkTaskAsReadMode(ITasksSettings.MarkTaskAsReadMode.ON_OPEN);
		
		/* taskCounterSettings */
		// Display in the navigation panel in evITAWeb
		userSettings.setShowTaskCounterForAllTasks(true);
		// All four task counters are on, so the navigation shows counts for every task state
		// listed here.
		userSettings.setShowTaskCounterForNewTasks(true);
		userSettings.setShowTaskCounterForSuspendedTasks(true);
		userSettings.setShowTaskCounterForNotSuspendedTasks(true);
		
		/* Configuration of closing the tab on specific actions */
		// e.g. Save a task 
		userSettings.setCloseOnNewTaskSave(false);
		// Every task action keeps its tab open; turning one of these on closes the tab after that
		// action.
		userSettings.setCloseOnTaskAssign(false);
		userSettings.setCloseOnTaskComplete(false);
		userSettings.setCloseOnTaskRefinement(false);
		userSettings.setCloseOnTaskUnaccept(false);

		/* Hide the message about tasks that are not activated */
		userSettings.setShowTasksNotActivatedMessage(false);
		
		/* Configuration of attachments display */
		// Hide/show the attachments list
		userSettings.setShowAttachmentsList(true);
		// Hide/show the document
		userSettings.setShowDocument(false);
		// Hide/show Descriptors
		userSettings.setShowDescriptors(true);
		
		/* Configuration of dashboard options */
		// Toolbar setting always/auto/never; available are ALWAYS/AUTO/NEVER
		userSettings.setShowToolbarInPersonalDashboards(IDashboardSettings.DashboardsToolbarMode.ALWAYS);
		// Personal dashboards always show the toolbar, while public dashboards use AUTO.
		userSettings.setShowToolbarInPublicDashboards(IDashboardSettings.DashboardsToolbarMode.AUTO);
		
		/* Configuration of display of notes */
		// Allow to show the note control in a document info object
		userSettings.setShowNotesControl(true);
		
		// Set note control expanded or minimized
		userSettings.setShowNotesExpanded(true);
		
		// Set rating information control expanded or minimized
		userSettings.setShowRatingsExpanded(false);
		
		/* Configuration of displaying the activities/activitiesFeed */
		// Position of the activity feed
		userSettings.setFeedPositionForDocument(IActivityFeedPositionSettings.ActivityFeedPosition.RIGHT);
		// Inside a task the document feed is hidden, whereas documents opened on their own show it
		// on the right.
		userSettings.setFeedPositionForDocumentInTask(IActivityFeedPositionSettings.ActivityFeedPosition.HIDE);
		userSettings.setFeedPositionForTask(IActivityFeedPositionSettings.ActivityFeedPosition.LEFT);
		userSettings.setFeedPositionForRecord(IActivityFeedPositionSettings.ActivityFeedPosition.BOTTOM);

		/* Configuration of local storage applications */
		userSettings.setApplicationForDocumentCreationUsingTemplates(LocalStorageApplication.DOXIS4_SMARTCUBE);
		// All three local storage actions use the same application, and they share the path set
		// below.
		userSettings.setApplicationForDocumentEditing(LocalStorageApplication.DOXIS4_SMARTCUBE);
		userSettings.setApplicationForDocumentDisplay(LocalStorageApplication.DOXIS4_SMARTCUBE);
		// The backslashes are escaped in Java, so the stored path is c:\temp\ with a trailing
		// separator.
		userSettings.setPathToLocalStorage("c:\\temp\\");
		
		/* Configuration of help and metadata language */
		userSettings.setHelpLanguage("en");
		// The metadata language is given as an ID string, not as a language code like the help
		// language above.
		userSettings.setMetadataLanguage("bde6c179-0e1a-4f2b-93a5-68f3ea9508cc");	
		
		/* Configuration of slidebar-settings in document preview */
		// Document overview
		userSettings.setDocumentsOverviewWidth(50);
		// Overview width and height are both 50, and the fit values set three items each way.
		userSettings.setDocumentsOverviewHeight(50);
		userSettings.setDocumentsOverviewHorizontalFit(3);
		userSettings.setDocumentsOverviewVerticalFit(3);
		userSettings.setDocumentsOverviewShowTitle(true);
		userSettings.setDocumentsOverviewShowOnlySymbols(false);

		// Annotations list
		userSettings.setAnnotationsListPosition(IHTML5ViewerSettings.DisplayPositionHTML5Viewer.TOP);
		userSettings.setAnnotationsToolbarPosition(IHTML5ViewerSettings.DisplayPositionHTML5Viewer.TOP);
		// Documents inside a task get their own annotation list position, separate from the
		// standalone viewer.
		userSettings.setAnnotationListPositionForDocumentInTask(IHTML5ViewerSettings.DisplayPositionHTML5Viewer.BOTTOM);
		
		// Thumbnail overview
		userSettings.setThumbnailViewPosition(IHTML5ViewerSettings.DisplayPositionHTML5Viewer.LEFT);
		userSettings.setThumbnailViewPositionForDocumentInTask(IHTML5ViewerSettings.DisplayPositionHTML5Viewer.TOP);
		
		// Set of display setting e.g. for the annotation list view
		userSettings.setShowAnnotationsList(true);
		userSettings.setShowAnnotationsListForDocumentInTask(true);
		userSettings.setShowThumbnailViewForDocumentInTask(true);
		userSettings.setDisplayFirstMatch(true);
		userSettings.setShowThumbnailView(true);
		
		// Thumbnail preview
		userSettings.setThumbnailShowOnlySymbols(false);
		userSettings.setThumbnailShowTitle(false);
		// Thumbnails are 25 by 25 with a spacing of 1 each way.
		userSettings.setThumbnailHeight(25);
		userSettings.setThumbnailHorizontalDistance(1);
		userSettings.setThumbnailVerticalDistance(1);
		userSettings.setThumbnailWidth(25);
		
		/* save the changed settings */
		userSettings.save();
	}
	
}
