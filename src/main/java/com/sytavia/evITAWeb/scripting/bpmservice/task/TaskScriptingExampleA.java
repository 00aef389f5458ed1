/*
 * Customizes one BPM task in the web client through event hooks that check input, preselect
 * receivers or jump targets, block certain operations and adjust ribbons, lists and dialogs. Each
 * hook returns either null, when it adds nothing, or an action for the client: a stop-further
 * action with an error text, a message, an open-tab or open-objects action. The hooks share state
 * inherited from TaskScripting: the task, processView, ribbon, doxisServer and log. Ribbon buttons
 * and the quick-filing hook refer to the nested static classes by their class name strings, so
 * renaming or moving those classes breaks the wiring set up in onInit and the list-init hooks.
 */
package com.sytavia.evITAWeb.scripting.bpmservice.task;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IUser;
import com.sytavia.blueline.ProcessDisplayItem;
import com.sytavia.blueline.bpm.IBpmService;
import com.sytavia.blueline.bpm.IReceivers;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.blueline.bpm.ITaskDefinition;
import com.sytavia.blueline.metaDataComponents.ButtonAlignment;
import com.sytavia.blueline.metaDataComponents.ButtonStyle;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.QuickFilingMode;
import com.sytavia.blueline.metaDataComponents.RequiredControlHighlightMode;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.aggregation.IAggregationColumnProperties;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ICompleteDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IRecallDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.IRestartProcessInstanceDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ISpecifyRecipientDialog;
import com.sytavia.evITAWeb.api.bpmservice.dialogs.ITaskJumpToDialog;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.components.IListConfiguration;
import com.sytavia.evITAWeb.api.context.IScriptingContext;
import com.sytavia.evITAWeb.api.context.ITaskContext;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IDBRecordSelector;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.api.filing.IFilingEnvironmentSelectionDialog;
import com.sytavia.evITAWeb.api.hitlist.IHitList;
import com.sytavia.evITAWeb.api.options.EnumOpenTabLevel;
import com.sytavia.evITAWeb.api.options.EnumReadonlyMode;
import com.sytavia.evITAWeb.api.tabs.IRecordClassTab;
import com.sytavia.evITAWeb.api.tabs.ITab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.ICustomGroup;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.archive.ArchiveScripting;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;
import com.sytavia.evITAWeb.scripting.control.DBRecordSelectorControlScripting;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hooks are grouped by event, and some work in pairs: a "before" hook such as onComplete or
 * onJumpTo prepares the dialog, and the matching "after" hook such as onCompleted or onJumpedTo
 * reads the result or acts on the prepared state.
 */
public class TaskScriptingExampleA extends TaskScripting {
    /**
     * The task given here is passed to the superclass, and every hook reads it from there through
     * the inherited task field.
     */
    public TaskScriptingExampleA(ITask iTask) {
        super(iTask);
    }

    @Override
    public IBasicAction onCommit(IDialog dialog) throws EvitaWebException {
        if (dialog != null) {
            IControl control = dialog.getFieldByName("Kundennummer");

            if (control instanceof ITextField) {
                ITextField textField = (ITextField) control;
                String value = textField.getText();
                if (value == null || "".equals(value)) {
                    IStopFurtherAction action = Doxis4ClassFactory.createStopFurtherAction();
                    action.setMessage("Invalid state. Kindly re-check your inputs");
                    action.setType(IMessageAction.EnumMessageType.ERROR);
                    return action;
                }
            }
        }
        return null;
    }

    @Override
    public IBasicAction onComplete(ICompleteDialog completeDialog, IDialog dialog) throws EvitaWebException {
        try {
            IBpmService bpmService = this.getDoxisServer().getSession().getBpmService();
            IReceivers receiver = bpmService.createReceivers(bpmService.getWorkbasket("de20b164-52f7-47f4-9937-0577ac32b449"));
            completeDialog.setSelectedReceiver(receiver);
        } catch (BlueLineException e) {
            log.error("", e);
            throw new EvitaWebException(e);
        }

        return null;
    }

    @Override
    public IBasicAction onCompleted(ICompleteDialog completeDialog, IDialog dialog) throws EvitaWebException {
        if ("ba82c4a7-a3e6-4d20-9f97-1e37fc733536".equals(completeDialog.getSelectedReceiver().getWorkbasketId())) {
            IStopFurtherAction action = Doxis4ClassFactory.createStopFurtherAction();
            action.setMessage("Invalid receiver");
            action.setType(IMessageAction.EnumMessageType.ERROR);
            return action;
        }

        return null;
    }

    @Override
    public IBasicAction onForeignLockRevoke(IDialog dialog) throws EvitaWebException {
        try {
            IUser lockOwner = task.getProcessInstance().getLockOwner();
            if (!"5e16c2c9-0934-428e-8975-72e128a48dc1".equals(lockOwner.getID())) {
                return null;
            }

            IStopFurtherAction action = Doxis4ClassFactory.createStopFurtherAction();
            action.setMessage("tasks locked by user " + lockOwner.getFullName() + " cannot be revoked");
            return action;
        } catch (BlueLineException e) {
            log.error("", e);
            throw new EvitaWebException(e);
        }
    }

    @Override
    public IBasicAction onForeignLockRevoked(IDialog dialog) throws EvitaWebException {
        IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
        action.setMessage("lock on process " + task.getProcessInstanceID() +" has been revoked");
        return action;
    }

    @Override
    public IBasicAction onInformationObjectAdd(String taskGuid, String processInstanceGuid, int quickTransferTarget, List<IInformationObject> informationObjects) throws EvitaWebException {
        if (informationObjects != null && !informationObjects.isEmpty()) {
            boolean taskFound = false;
            for (IInformationObject informationObject : informationObjects) {
                // The first task found decides the outcome, so the loop stops there.
                if (informationObject instanceof ITask) {
                    taskFound = true;
                    break;
                }
            }

            if (taskFound) {
                IStopFurtherAction action = Doxis4ClassFactory.createStopFurtherAction();
                action.setMessage("Invalid input. Action terminated");
                action.setType(IMessageAction.EnumMessageType.ERROR);
                return action;
            }
        }
        return null;
    }

    @Override
    public void onInit() throws EvitaWebException {
        String taskDefinitionName = task.getTaskDefinition().getName();

        // Ribbon buttons are added only for tasks that already exist, not for new ones.
        if (!isNew()) {
            addButtonToRibbon();

            if ("Start".equalsIgnoreCase(taskDefinitionName)) {
                processView.setDialogType("webCube-View");
            } else if ("Adhoc".equalsIgnoreCase(taskDefinitionName)) {
                processView.setDialogType("Adhoc-dlg");
            }
        } else {
            processView.setDialogType("default");
        }

        // Document links are made read-only in every branch, whether the task is new or not.
        processView.setItemReadonlyMode(ProcessDisplayItem.DOCUMENT_LINKS, EnumReadonlyMode.READONLY);

        // Registers the nested archive scripting by its class name for the "*" pattern, so its
        // hooks run when documents are quick-filed from this task.
        addArchiveScriptingForQuickFiling("*", QuickFilingDocumentInTaskSample.class.getName());
    }

    @Override
    public void onInitInformationObjectsList(IList list) throws EvitaWebException {
        if (list.getNumberOfRows() >= 1) {
            IInformationObject informationObject = list.getInformationObject(0);
            if (informationObject != null && informationObject instanceof IDocument &&
                    ((IDocument) informationObject).getRepresentationCount() == 1) {
                // The row to open is given as an array of row indexes; here it holds only row 0.
                list.setRowIndexToBeOpened(new int[]{0});
            }
        }

        // The ribbon of the document list is fetched from the superclass, and a custom group with
        // an open button is added to it.
        Toolbar ribbon = getRibbon(ProcessDisplayItem.DOCUMENT_LIST);
        addCustomGroupWithButtonToAttachmentRibbon(ribbon);
        IListConfiguration configuration = list.getConfiguration();
        // Removes the plain list view from the list of views the configuration offers, changing
        // that list in place.
        configuration.getPossibleResultListViews().remove(IListConfiguration.ResultListView.LIST_VIEW);
        configuration.setShortcutsVisibleOnHover(true);

        // The context menu is hidden only when the result dialog's name equals Dateiablage,
        // compared without regard to case; without a result dialog the menu is left as it is.
        if (list.getResultDlg() != null) {
            if ("Dateiablage".equalsIgnoreCase(list.getResultDlg().getName())) {
                list.getConfiguration().setContextMenuVisibility(false);
            }
        }

    }

    @Override
    public void onInitMetadataDialog(IDialog dialog) throws EvitaWebException {
        if (dialog != null) {
            IControl control = dialog.getFieldByName("Kundennummer");

            if (control instanceof ITextField) {
                ITextField textField = (ITextField) control;
                // Overwrites any value already in the field each time the dialog is set up.
                textField.setText("KN12345");
            }

            control = dialog.getFieldByName("dbrs1");

            if (control instanceof IDBRecordSelector) {
                IDBRecordSelector dbrs = (IDBRecordSelector) control;
                // The anonymous scripting keeps the dialog parameter, so onOKClick can later write
                // the sum into the Betrag field of the same dialog.
                dbrs.setScripting(new DBRecordSelectorControlScripting(this, dbrs) {
                    @Override
                    public IBasicAction onCancelClick() throws EvitaWebException {
                        IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
                        action.setCaption("onCancelClick scripting");
                        action.setType(IMessageAction.EnumMessageType.INFO);

                        return action;
                    }

                    @Override
                    public IBasicAction onOKClick(List<String> internalValue, List<Integer> recordIds) throws EvitaWebException {
                        int sum = 0;
                        for (String inputValue : internalValue) {
                            sum += Integer.valueOf(inputValue);
                        }

                        IControl amountControl = dialog.getFieldByName("Betrag");

                        if (amountControl instanceof ITextField) {
                            ITextField textField = (ITextField) amountControl;
                            textField.setText(String.valueOf(sum));
                        }

                        return null;
                    }
                });
            }

            control = dialog.getFieldByName("addrecord");
            if (control != null && control instanceof IButton) {
                IButton button = (IButton) control;
                button.setScripting(new ButtonScripting(this, button) {
                    @Override
                    public IBasicAction onClick() throws EvitaWebException {
                        IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();

                        // Opens a record class tab at root level for the fixed class ID, and
                        // closes the current tab with a check for unsaved changes.
                        IRecordClassTab tab = Doxis4ClassFactory.createRecordClassTab("f8057f03-31a1-423d-a9ac-1a112d72a726");
                        tab.setTabLevel(EnumOpenTabLevel.ROOT);
                        action.setTab(tab);
                        action.setCloseTab(IMessageAction.EnumCloseTabType.CLOSETAB_WITH_DIRTYCHECK);

                        return action;
                    }
                });
            }

            control = dialog.getFieldByName("adddocument");
            if (control != null && control instanceof IButton) {
                IButton button = (IButton) control;
                button.setScripting(new ButtonScripting(this, button) {
                    @Override
                    public IBasicAction onClick() throws EvitaWebException {
                        IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();

                        // Opens a filing tab for two fixed IDs in add-document mode; the current
                        // tab is not closed.
                        action.setTab(Doxis4ClassFactory.createFilingTab("29d8482d-f811-4f07-87bd-3d3853cb38be", "94d74074-1d2f-4eff-9bf6-334d7c430961", ITab.FILING_ADD_DOC));

                        return action;
                    }
                });
            }

            control = dialog.getFieldByName("save");

            if (control != null && control instanceof IButton) {
                IButton button = (IButton) control;

                button.setScripting(new ButtonScripting(this, button) {
                    @Override
                    public IBasicAction onClick() throws EvitaWebException {
                        // Runs the ribbon command named "Save", so this string must match the
                        // ribbon's command name.
                        return Doxis4ClassFactory.createRibbonAction("Save");
                    }
                });
            }

            // Styling runs after all the control scripting above has been attached, and only when
            // a dialog was passed in.
            customizeButton(dialog);
            customizeDialogBackgroundAndMandatoryHandling(dialog);
        }
    }

    @Override
    public void onInitSubTasksList(IHitList dlg) throws EvitaWebException {
        Toolbar ribbon = getRibbon(ProcessDisplayItem.TASKLIST);
        addCustomGroupWithButtonToSubtasksRibbon(ribbon);

        dlg.getAggregationResultRow().setVisible(true);

        IAggregationColumnProperties aggregation = IAggregationColumnProperties.getInstance(
                IAggregationColumnProperties.AggregationFunction.SUM, dlg.getColumnInfo(5));
        // Descriptors are included for each task in the sum.
        aggregation.setIncludeDescriptorsForEachTask(true);

        dlg.setAggregationFunction(aggregation);

        if (dlg.getResultDlg() != null) {
            // The context menu is hidden only for the result dialog named WFL Test, compared
            // without regard to case.
            if ("WFL Test".equalsIgnoreCase(dlg.getResultDlg().getName())) {
                dlg.getConfiguration().setContextMenuVisibility(false);
            }
        }
    }

    @Override
    public IBasicAction onJumpedTo(ITaskJumpToDialog jumpToDialog, IDialog dialog) throws EvitaWebException {
        try {
            if (!jumpToDialog.isVisible()) {
                for (ITaskDefinition definition : jumpToDialog.getJumpToTaskDefinitions()) {
                    if ("CA5".equals(definition.getCode())) {
                        jumpToDialog.setSelectedJumptToTaskDefinition(definition);
                        if (definition.getReceivers() == null) {
                            IBpmService bpmService = this.getDoxisServer().getSession().getBpmService();
                            IReceivers receiver = bpmService.createReceivers(bpmService.getWorkbasket("de20b164-52f7-47f4-9937-0577ac32b449"));
                            jumpToDialog.setSelectedReceiver(receiver);
                        }
                    }
                }
            }
        } catch (BlueLineException e) {
            log.error("", e);
            throw new EvitaWebException(e);
        }
        return null;
    }

    @Override
    public IBasicAction onJumpTo(ITaskJumpToDialog jumpToDialog, IDialog dialog) throws EvitaWebException {
        try {
            if ("39cea261-3198-4e9e-a13f-a79e874cf684".equals(task.getProcessInstance().getProcessType().getID())) {
                jumpToDialog.setVisible(false);
            } else {
                jumpToDialog.setInformation("automatically generated information");

                ITaskDefinition customJumpTaskDefinition = null;
                for (ITaskDefinition definition : jumpToDialog.getJumpToTaskDefinitions()) {
                    if ("CA2".equals(definition.getCode())) {
                        jumpToDialog.setSelectedJumptToTaskDefinition(definition);
                    } else if ("CA4".equals(definition.getCode())) {
                        customJumpTaskDefinition = definition;
                    }
                }

                // CA4 is removed after the loop because removing from a list during an enhanced
                // for loop would fail on a standard list. If several definitions have code CA4,
                // only the last one found is removed.
                if (customJumpTaskDefinition != null) {
                    jumpToDialog.getJumpToTaskDefinitions().remove(customJumpTaskDefinition);
                }
            }
        } catch (BlueLineException e) {
            log.error("", e);
            throw new EvitaWebException(e);
        }
        return null;
    }

    @Override
    public void onSelectDocumentClasses(List<IFilingEnvironment> filingEnvironments, List<IArchiveClass> archiveClasses) throws EvitaWebException {
        if (archiveClasses != null) {
            if (archiveClasses.size() > 1) {
                IArchiveClass archiveClass = archiveClasses.get(0);
                archiveClasses.clear();
                archiveClasses.add(archiveClass);
            }
        }

        if (filingEnvironments != null) {
            if (filingEnvironments.size() > 3) {
                // The second entry is read before clear, since after clear the list is empty.
                IFilingEnvironment environment = filingEnvironments.get(1);
                filingEnvironments.clear();
                filingEnvironments.add(environment);
            }
        }
    }

    @Override
    public void onSelectDocumentTemplates(List<IDocumentTemplate> documentTemplates) throws EvitaWebException {
        if (documentTemplates != null && documentTemplates.size() > 1) {
            documentTemplates.clear();

        }
    }

    @Override
    public void onSelectFolderClasses(List<IArchiveFolderClass> folderClasses) throws EvitaWebException {
        if (folderClasses != null) {
            if (folderClasses.size() > 1) {
                IArchiveFolderClass folderClass = folderClasses.get(0);
                folderClasses.clear();
                folderClasses.add(folderClass);
            }
        }
    }

    @Override
    public IBasicAction onStartupReceiverSelect(ISpecifyRecipientDialog specifyRecipientDialog, IDialog dialog) throws EvitaWebException {
        specifyRecipientDialog.setInfoText("overwritten by scripting");

        for (IReceivers receiver : specifyRecipientDialog.getPossibleReceivers()) {
            if ("de20b164-52f7-47f4-9937-0577ac32b449".equals(receiver.getWorkbasketId())) {
                specifyRecipientDialog.setVisible(false);
                specifyRecipientDialog.setSelectedReceiver(receiver);
            }
        }

        return null;
    }

    @Override
    public IBasicAction onStartupReceiverSelected(ISpecifyRecipientDialog specifyRecipientDialog, IDialog dialog) throws EvitaWebException {
        IReceivers selectedReceiver = specifyRecipientDialog.getSelectedReceiver();

        // A hidden dialog is taken as the sign that onStartupReceiverSelect chose the receiver on
        // its own. Only then is the choice applied and reported; otherwise null is returned.
        if (!specifyRecipientDialog.isVisible()) {
            IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
            action.setMessage("receiver " + selectedReceiver.getDisplayString(doxisServer.getSession()) + " has been selected automatically");
            action.setCaption("receiver selection scripting");
            action.setType(IMessageAction.EnumMessageType.INFO);

            try {
                // Copies the dialog's info text to the task and sets the selected receiver as the
                // startup receiver of the process instance. If a BlueLineException occurs, it is
                // logged and null is returned, so no message is shown and, unlike the other hooks,
                // no exception is rethrown.
                task.setUserInfo(specifyRecipientDialog.getInfoText());
                task.getProcessInstance().getCreationModifier().setStartupReceivers(selectedReceiver);
                return action;
            } catch (BlueLineException e) {
                log.error("", e);
                return null;
            }
        }
        return null;
    }


    /**
     * Adds two buttons to the inherited task ribbon, each tied to a nested action class by its
     * class name: one opens attachments and one starts quick filing.
     */
    private void addButtonToRibbon() throws EvitaWebException {
        Button button = Doxis4ClassFactory.getButton();
        button.setImagePath("images/custom/one.gif");
        button.setName("test");
        button.setToolTip("Open attachments in a new window");
        button.setTitle("Open attachments");
        button.setClassToExecute(OpenAttachments.class.getName());

        ribbon.addButton(button);

        ribbon.addButton(makeQuickFilingButton());
    }

    /**
     * Builds a custom group on the given ribbon whose button opens exactly one selected subtask.
     */
    private void addCustomGroupWithButtonToSubtasksRibbon(Toolbar ribbon) throws EvitaWebException {
        ICustomGroup entry = ribbon.addCustomGroup("group_subtasks", "subtasks group");

        Button button = Doxis4ClassFactory.getButton();
        button.setImagePath("images/custom/one.gif");
        button.setName("open_subtask");
        button.setToolTip("Open subtask in a new window");
        button.setTitle("Open subtask");
        button.setClassToExecute(OpenSubtaskButtonAction.class.getName());
        entry.addButton(button);
    }
    /**
     * Builds a custom group on the document-list ribbon whose button opens the selected
     * attachments.
     */
    private void addCustomGroupWithButtonToAttachmentRibbon(Toolbar ribbon) throws EvitaWebException {
        ICustomGroup entry = ribbon.addCustomGroup("group_information_objects", "Information objects group");

        Button button = Doxis4ClassFactory.getButton();
        button.setImagePath("images/custom/one.gif");
        button.setName("open_information_object");
        button.setToolTip("Open attachments in a new window");
        button.setTitle("Open attachments");
        button.setClassToExecute(OpenAttachments.class.getName());
        entry.addButton(button);
    }

    @Override
    public IBasicAction onSkip(IDialog dialog) throws EvitaWebException {
        if (task.getCurrentWorkbasket().getID().equals("de20b164-52f7-47f4-9937-0577ac32b449")) {
            IStopFurtherAction action = Doxis4ClassFactory.createStopFurtherAction();
            action.setMessage("No permissions");
            action.setType(IMessageAction.EnumMessageType.ERROR);
            return action;
        }

        return null;
    }

    @Override
    public IBasicAction onProcessInstanceRestart(IRestartProcessInstanceDialog restartProcessInstanceDialog, IDialog dialog) throws EvitaWebException {
        try {
            IBpmService bpmService = this.getDoxisServer().getSession().getBpmService();
            IReceivers receiver = bpmService.createReceivers(bpmService.getWorkbasket("de20b164-52f7-47f4-9937-0577ac32b449"));
            restartProcessInstanceDialog.setSelectedReceiver(receiver);
        } catch (BlueLineException e) {
            log.error("", e);
            throw new EvitaWebException(e);
        }

        return null;
    }

    @Override
    public IBasicAction onProcessInstanceRestarted(IRestartProcessInstanceDialog restartProcessInstanceDialog, IDialog dialog) throws EvitaWebException {
        if ("ba82c4a7-a3e6-4d20-9f97-1e37fc733536".equals(restartProcessInstanceDialog.getSelectedReceiver().getWorkbasketID())) {
            IStopFurtherAction action = Doxis4ClassFactory.createStopFurtherAction();
            action.setMessage("Invalid receiver");
            action.setType(IMessageAction.EnumMessageType.ERROR);
            return action;
        }

        return null;
    }

    /**
     * Builds the quick-filing button with synchronized execution; unlike the other buttons, it is
     * given no name.
     */
    private Button makeQuickFilingButton() {
        Button button = Doxis4ClassFactory.getButton();
        button.setImagePath("images/icons2015/Import_16.png");
        button.setToolTip("Import document");
        button.setTitle("Import document");
        button.setSynchronizedExecution(true);
        button.setClassToExecute(OpenQuickFilingButtonAction.class.getName());
        return button;
    }

    /**
     * Archive scripting registered in onInit, with two jobs. It fills customerID and parentID when
     * a task with AUTOMATIC quick filing is being saved. It fills parentID when the dialog opens
     * for a task with USE_DEFAULT mode.
     */
    public static class QuickFilingDocumentInTaskSample extends ArchiveScripting {

        @Override
        public IBasicAction onDescriptorValuesSave() throws EvitaWebException {
            if (getSourceContext().isQuickFiling()) {
                IScriptingContext sourceContext = getSourceContext().getSourceContext();
                if (sourceContext instanceof ITaskContext) {
                    ITask task = ((ITaskContext) sourceContext).getTask();
                    if (task != null && task.getProcessType() != null && task.getProcessType().getQuickFilingMode() == QuickFilingMode.AUTOMATIC) {
                        IControl customerIDControl = getArchiveDlg().getFieldByName("customerID");
                        if (customerIDControl instanceof ITextField) {
                            ((ITextField) customerIDControl).setText("MyCustomerID");
                        }
                        IControl parentIDControl = getArchiveDlg().getFieldByName("parentID");
                        if (parentIDControl instanceof ITextField) {
                            ((ITextField) parentIDControl).setText(task.getID());
                        }
                    } else {
                        IControl customerIDControl = getArchiveDlg().getFieldByName("customerID");
                        if (customerIDControl instanceof ITextField) {
                            if ("".equals(((ITextField) customerIDControl).getText())) {
                                throw new EvitaWebException("CustomerID is empty!");
                            }
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public IBasicAction onDocumentArchived(IDocument document) throws EvitaWebException {
            IOpenInformationObjectsAction action = Doxis4ClassFactory.createOpenInformationObjectsAction();
            action.add(2, document.getID());

            return action;
        }

        @Override
        public void onInit() throws EvitaWebException {
            IScriptingContext sourceContext = getSourceContext().getSourceContext();

            if (sourceContext instanceof ITaskContext) {
                ITask task = ((ITaskContext) sourceContext).getTask();

                if (task != null && task.getProcessType() != null && task.getProcessType().getQuickFilingMode() == QuickFilingMode.USE_DEFAULT) {

                    IControl parentIDControl = getArchiveDlg().getFieldByName("parentID");
                    if (parentIDControl instanceof ITextField) {
                        ((ITextField) parentIDControl).setText(task.getID());
                    }
                }
            }
        }
    }

    /**
     * Opens the quick-filing tab for one fixed ID and does not use the selected rows.
     */
    public static class OpenQuickFilingButtonAction extends ToolbarButtonAction {

        @Override
        public IBasicAction onClick(String[] itemGuids) throws EvitaWebException {
            IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
            action.setTab(Doxis4ClassFactory.createQuickFilingTab("33eb27d0-46eb-42ee-a285-603eeee1982e"));
            return action;
        }
    }

    /**
     * Opens every selected row whose ID does not start with "ST", each with the dialog type
     * customDialog. If every selected ID starts with "ST", the action is still returned, but with
     * nothing added. A null or empty selection yields a message instead.
     */
    public static class OpenAttachments extends TaskRibbonButtonAction {
        @Override
        public IBasicAction onClick(String[] selectedRowIDs) throws EvitaWebException {
            if (selectedRowIDs != null && selectedRowIDs.length > 0) {
                IOpenInformationObjectsAction action = Doxis4ClassFactory.createOpenInformationObjectsAction();
                for (int i = 0; i < selectedRowIDs.length; i++) {
                    String informationObjectGuid = selectedRowIDs[i];

                    if(!informationObjectGuid.startsWith("ST")) {
                        action.add(1, informationObjectGuid).setDialogType("customDialog");
                    }
                }
                return action;
            } else {
                IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
                action.setMessage(" No documents selected");
                return action;
            }
        }
    }

    /**
     * Opens a subtask only when exactly one row is selected; no selection or several rows yield
     * the hint message.
     */
    public static class OpenSubtaskButtonAction extends ToolbarButtonAction {
        @Override
        public IBasicAction onClick(String[] selectedRowIDs) throws EvitaWebException {
            if (selectedRowIDs != null && selectedRowIDs.length == 1) {
                IOpenInformationObjectsAction action = Doxis4ClassFactory.createOpenInformationObjectsAction();
                action.add(6, selectedRowIDs[0]);

                return action;
            } else {
                IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
                action.setMessage("select exactly one subtask");
                return action;
            }
        }
    }

    @Override
    public IBasicAction onChooseFilingEnvironmentForRelatedDocument(IFilingEnvironmentSelectionDialog filingEnvironmentSelectionDialog, IDocument sourceDocument) throws EvitaWebException {
        if (sourceDocument.getArchiveClass().getID().equals("e8529cdc-fd22-4667-9c14-2a179fa09a52")) {

            List<IFilingEnvironment> possibleFilingEnvironments = new ArrayList<>();
            List<String> configuredFilingEnvironmentIDsFromServer =
                    new ArrayList<>(Arrays.asList("83b73b22-ebea-41ce-b408-3a7fe77bb8f1", "b60d9bdc-891d-47dd-8a87-c568fc7cd858", "283a1fbf-e97d-47bd-aca9-542f49cb7ad2"));
            for (IFilingEnvironment possibleFilingEnvironment : filingEnvironmentSelectionDialog.getPossibleFilingEnvironments()) {
                if (configuredFilingEnvironmentIDsFromServer.contains(possibleFilingEnvironment.getId())) {
                    possibleFilingEnvironments.add(possibleFilingEnvironment);

                    if (possibleFilingEnvironment.getId().equals("b60d9bdc-891d-47dd-8a87-c568fc7cd858")) {
                        filingEnvironmentSelectionDialog.setSelectedFilingEnvironment(possibleFilingEnvironment);
                    }
                }
            }

            filingEnvironmentSelectionDialog.setPossibleFilingEnvironments(possibleFilingEnvironments);
        }

        return null;
    }

    @Override
    public IBasicAction onUnaccept(IDialog dialog) throws EvitaWebException {
        IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
        action.setMessage("task acceptance has been reset");

        return action;
    }

    @Override
    public IBasicAction onRecall(IRecallDialog recallDialog, IDialog dialog) throws EvitaWebException {
        if(recallDialog.getSelectedReceiver() != null) {
            recallDialog.setVisible(false);
        }

        return null;
    }

    @Override
    public IBasicAction onRecalled(IRecallDialog recallDialog, IDialog dialog) throws EvitaWebException {
        IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
        action.setMessage("the task has been recalled");

        return action;
    }

    /**
     * Centers the button named btn_icon, places its image below its text, and sets its icon by the
     * fixed ID; any other control with that name is left untouched.
     */
    private void customizeButton(IDialog dialog) {
        IControl control = dialog.getFieldByName("btn_icon");

        if (control instanceof IButton) {
            IButton button = (IButton) control;

            button.setAlignment(ButtonAlignment.CENTER);
            button.setStyle(ButtonStyle.IMAGE_BELOW_TEXT);
            button.setIconID("6035a56b-5333-450d-bbb5-5989b945e8cf");
        }
    }



    @Override
    public IBasicAction onToggleExclusive(boolean selected, IDialog dialog) throws EvitaWebException {
        if (getDoxisServer().getTimeSinceValidReEnterPassword() > 10) {
            return Doxis4ClassFactory.createReEnterPasswordAction();
        } else {
            return null;
        }
    }

    /**
     * Uses RGB (245, 245, 230) as the dialog background, with the override flag set alongside it.
     * Required controls get RGB (196, 233, 215), and they are highlighted only after a validation
     * has failed.
     */
    private void customizeDialogBackgroundAndMandatoryHandling(IDialog dialog) {
        dialog.setBackgroundColor(SEDNABluelineAdapterFactory.getInstance().createColor(new Color(245, 245, 230)));
        dialog.setOverrideBackgroundColor(true);
        dialog.setBackgroundColorForRequiredControls(SEDNABluelineAdapterFactory.getInstance().createColor(new Color(196, 233, 215)));
        dialog.setHighlightModeForRequiredControls(RequiredControlHighlightMode.INVALID_CONTROLS_AFTER_VALIDATION_FAILURE);
    }

}
