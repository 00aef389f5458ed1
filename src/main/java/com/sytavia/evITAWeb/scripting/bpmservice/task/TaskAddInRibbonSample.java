/*
 * Fills the ribbon of each add-in tab shown for a task with button groups whose clicks are handled
 * by nested action classes. onInitAddInTab always adds a Workbaskets group and an External links
 * group. For the tab named id2 it also adds a Human resources group with folder and document
 * buttons, and the same name check sets the tab's title and icon. Each button names its handler
 * only as a class-name string through setClassToExecute, and every handler is a public static
 * nested subclass of ToolbarButtonAction. Opening the workbasket takes two steps: a confirmation
 * whose OK button runs the handler that opens the user's personal workbasket.
 */
package com.sytavia.evITAWeb.scripting.bpmservice.task;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.bpm.IBpmService;
import com.sytavia.blueline.bpm.ITask;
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
 * Scripting class on task level that fills the ribbon of {@code AddInTab}s
 * with {@code Button}s having specific actions.
 */
public class TaskAddInRibbonSample extends TaskScripting {

    public TaskAddInRibbonSample(ITask task) {
        super(task);
    }

    /**
     * Groups appear in call order: Workbaskets, then Human resources for id2 only, then External
     * links. An EvitaWebException while building is logged and swallowed, so the tab keeps only
     * the groups added before the failure.
     */
    @Override
    public void onInitAddInTab(IAddInTab addInTab) throws EvitaWebException {
        try {
            Toolbar toolbar = addInTab.getRibbon();
            ICustomGroup customGroup = toolbar.addCustomGroup("group1", "Workbaskets");
            Button showMyworkspace = createOpenMyWorkspaceButton();
            customGroup.addButton(showMyworkspace);
            // The tab name decides which content and title the tab gets
            if ("id2".equals(addInTab.getName())) {
                ICustomGroup group3 = toolbar.addCustomGroup("group3", "Human resources");
                group3.addButton(createOpenRecordClassButton());
                group3.addButton(createOpenDocumentClassButton());

                addInTab.setTitle("Scripting - Historie");
                addInTab.setIconPath("images/custom/d4.png");
            } else {
                addInTab.setTitle("Scripting - Launch");
                addInTab.setIconPath("images/custom/Undefined_32.png");
            }
            ICustomGroup group2 = toolbar.addCustomGroup("group2", "External links");
            Button externalLink = createExternalLinkButton();
            group2.addButton(externalLink);
        } catch (EvitaWebException e) {
            log.error("",e);
        }
    }

    /**
     * Builds the External links button; unlike the other three buttons it has no setType call, so
     * it keeps whatever type getButton gives it.
     */
    private Button createExternalLinkButton() {
        Button externalLinkButton = Doxis4ClassFactory.getButton();
        externalLinkButton.setName("link");
        externalLinkButton.setImagePath("images/icons2015/link.png");
        externalLinkButton.setToolTip("Navigate to Northwind");
        externalLinkButton.setTitle("Connect with Northwind");
        // Class.getName on a nested class yields its binary name with a dollar separator, for
        // example
        // com.sytavia.evITAWeb.scripting.bpmservice.task.TaskAddInRibbonSample$OpenUrlClass, and
        // this string follows renames of the class.
        externalLinkButton.setClassToExecute(OpenUrlClass.class.getName());
        return externalLinkButton;
    }

    /**
     * Handler for the external link button; the args array is not read.
     */
    public static class OpenUrlClass extends ToolbarButtonAction {

        @Override
        public IBasicAction onClick(String[] args) throws EvitaWebException {
            IExternalConfiguration conf = Doxis4ClassFactory.createOpenExternalConfiguration();
            try {
                conf.getOpenURLConfiguration().setURL(new URL("http://www.northwind.example"));
            } catch (MalformedURLException e) {
                // The URL is a fixed literal; if it were malformed, the error is only logged and
                // the configuration is still returned without a URL.
                log.error("",e);
            }
            return conf;
        }

    }

    /**
     * Uses an icon id instead of an image path, at size TYPE32; it is added only to the Human
     * resources group of the id2 tab.
     */
    private Button createOpenDocumentClassButton() {
        Button createDocumentClassButton = Doxis4ClassFactory.getButton();
        createDocumentClassButton.setName("newdoc");
        createDocumentClassButton.setIconID("fb7fb501-6067-4f0b-ab71-8972a7d9988c");
        createDocumentClassButton.setToolTip("Create a new application");
        createDocumentClassButton.setType(Button.ButtonType.TYPE32);
        createDocumentClassButton.setTitle("New application");
        createDocumentClassButton.setClassToExecute(OpenDocumentClass.class.getName());
        return createDocumentClassButton;
    }

    /**
     * Handler for the New application button; it does not open anything itself but returns an
     * open-tab action describing the filing tab.
     */
    public static class OpenDocumentClass extends ToolbarButtonAction {

        @Override
        public IBasicAction onClick(String[] args) throws EvitaWebException {
            IOpenTabAction openTabAction = Doxis4ClassFactory.createOpenTabAction();
            // Opens a filing tab from fixed ids.
            openTabAction.setTab(Doxis4ClassFactory.createFilingTab("29d8482d-f811-4f07-87bd-3d3853cb38be", "33eb27d0-46eb-42ee-a285-603eeee1982e", ITab.FILING_ADD_DOC));
            return openTabAction;
        }

    }

    /**
     * Same shape as the document button but with an image path; its click is handled by
     * OpenRecordClass.
     */
    private Button createOpenRecordClassButton() {
        Button createRecordClassButton = Doxis4ClassFactory.getButton();
        createRecordClassButton.setImagePath("images/icons2015/FilingEnvironment_RecordOnly_32.png");
        createRecordClassButton.setName("newrec");
        createRecordClassButton.setToolTip("Create a new folder");
        createRecordClassButton.setTitle("New folder");
        createRecordClassButton.setType(Button.ButtonType.TYPE32);
        createRecordClassButton.setClassToExecute(OpenRecordClass.class.getName());
        return createRecordClassButton;
    }

    /**
     * Returns an action opening the record class tab for one fixed id; the args array is not read.
     */
    public static class OpenRecordClass extends ToolbarButtonAction {
        @Override
        public IBasicAction onClick(String[] args) throws EvitaWebException {
            IOpenTabAction openTabAction = Doxis4ClassFactory.createOpenTabAction();
            openTabAction.setTab(Doxis4ClassFactory.createRecordClassTab("f8057f03-31a1-423d-a9ac-1a112d72a726"));
            return openTabAction;
        }
    }

    /**
     * Package-private, unlike the other button factories; its click first shows a confirmation
     * instead of opening the workbasket directly.
     */
    Button createOpenMyWorkspaceButton() {
        Button workSpace = Doxis4ClassFactory.getButton();
        workSpace.setName("wb");
        workSpace.setImagePath("images/icons2015/csb_wb_personal_32.png");
        workSpace.setToolTip("Open my workbasket");
        workSpace.setTitle("My Workbasket");
        workSpace.setType(Button.ButtonType.TYPE32);
        workSpace.setClassToExecute(ConfirmOpenWorkbasketAction.class.getName());
        return workSpace;
    }


    /**
     * First step of opening the workbasket: the confirmation's OK button carries OpenMyWorkbasket
     * as its handler, so that handler runs only through OK.
     */
    public static class ConfirmOpenWorkbasketAction extends ToolbarButtonAction {

        @Override
        public IBasicAction onClick(String[] args) throws EvitaWebException {
            IConfirmAction confirmAction = Doxis4ClassFactory.createConfirmAction();
            confirmAction.setMessage("Do you wish to open your personal workbasket?");
            confirmAction.setOKButton(getOKButton());
            return confirmAction;
        }

        /**
         * The OK button gets no name, title or image, only the handler class.
         */
        private Button getOKButton() {
            Button okButton = Doxis4ClassFactory.getButton();
            okButton.setClassToExecute(OpenMyWorkbasket.class.getName());
            return okButton;
        }

    }

    /**
     * Resolves the current user's workbasket and returns either a tab action opening it or a
     * message action saying why not.
     */
    public static class OpenMyWorkbasket extends ToolbarButtonAction {

        /**
         * Checks run in order, and each failure ends with a message: no BPM service, then no user,
         * then a null or empty workbasket id. A BlueLineException is logged and null is returned
         * instead of any action.
         */
        @Override
        public IBasicAction onClick(String[] args) throws EvitaWebException {
            IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
            IWorkbasket workbasket = null;
            try {
                IBpmService bpmService = getDoxisServer().getSession().getBpmService();
                if (bpmService == null) {
                    action.setMessage("No Bpmservice available!!!");
                    return action;
                }
                IUser user = getDoxisServer().getSession().getUser();
                if (user != null) {
                    // The lookup uses the user as the associated organisation element; a null
                    // result is handled by the id check below.
                    workbasket = bpmService.getWorkbasketByAssociatedOrgaElement(user);
                } else {
                    action.setMessage("No workbasket found!!!");
                    return action;
                }
                IOpenTabAction tabAction = Doxis4ClassFactory.createOpenTabAction();
                IWorkbasketTab tab = Doxis4ClassFactory.createWorkbasketTab();
                // A missing workbasket is treated like a null or empty id.
                String workbasketId = workbasket != null ? workbasket.getID() : null;
                if (workbasketId != null && !"".equals(workbasketId)) {
                    tab.setWorkbasketId(workbasketId);
                } else {
                    action.setMessage("No workbasket found!!!");
                    return action;
                }
                tabAction.setTab(tab);
                return tabAction;
            } catch (BlueLineException e) {
                log.error("",e);
            }
            // Reached only after a BlueLineException was logged, so the caller gets null.
            return null;
        }

    }
}
