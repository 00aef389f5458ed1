/*
 * Adjusts which ribbon buttons the web client shows and how they look, both globally and for each
 * kind of object being opened. onInit changes elements once through add, while each onObjectAccess
 * overload builds fresh elements by ID through Doxis4ClassFactory. These overloads hide elements
 * or change their text, icon or click class, attach ribbon locations, and append them to the
 * configuration's modified-element list. Two nested actions back buttons configured here. The Open
 * button on non-folder documents runs DownloadContectObject, which returns an action for the
 * export element hidden in onInit. The ID_FolderShowLocked button in the work-items list runs
 * ExclusiveOpenMessage.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.InformationObjectType;
import com.sytavia.blueline.bpm.ITask;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IBasicConfiguration;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.navigation.IRibbonElement;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.bpmservice.workbasket.WorkbasketRibbonButtonAction;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButtonAction;
import com.sytavia.foldermanager.IFolder;
import com.sytavia.foldermanager.INode;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

@SuppressWarnings("serial")
public class CustomizeRibbon extends GlobalScripting 
{

	/**
	 * Unlike the onObjectAccess overloads, changes here go through add rather than a
	 * configuration's modified list, and no ribbon location is set on any of them.
	 */
	@Override
	public void onInit() throws EvitaWebException
	{
		// The same element ID is hidden again in the ITask overload, there tied to the TASK
		// location.
		IRibbonElement crossRef_DropDown = Doxis4ClassFactory.createRibbonElement("rbnCrossReferencedDropDown");
		crossRef_DropDown.setVisible(false);
		add(crossRef_DropDown);
		
		IRibbonElement searchButton = Doxis4ClassFactory.createRibbonElement("SearchButton");
		// Only the icon changes here. The same icon ID is set on the ID_FolderShowLocked button in
		// the ITask overload, so both buttons share one image.
		searchButton.setIconID("09328b12-0159-4437-bc5c-6de7b084ea8a");

		add(searchButton);
		
		// This ID must stay in step with the string in DownloadContectObject, which returns a
		// ribbon action for this same element.
		IRibbonElement exportDocumentAsSinglePdf = Doxis4ClassFactory.createRibbonElement("ID_ExportDocumentAsSinglePdf");
		exportDocumentAsSinglePdf.setVisible(false);
		add(exportDocumentAsSinglePdf);
		
		IRibbonElement exportDocumentAsSinglePdfWithAnnotations = Doxis4ClassFactory.createRibbonElement("ID_ExportDocumentAsSinglePdfWithAnnotations");
		exportDocumentAsSinglePdfWithAnnotations.setVisible(false);
		add(exportDocumentAsSinglePdfWithAnnotations);
	}
	
	/**
	 * Every call adds mailDropDown and displaySeparatly. ID_FolderShowLocked is added as a third
	 * element only when getType() returns 2.
	 */
	@Override
	public void onObjectAccess(IDocument document, IBasicConfiguration configuration) throws EvitaWebException {
		
		// Compares against the raw type code 2; any other code leaves the locked-folder button
		// untouched for this document.
		if(document.getType() == 2)
		{
			IRibbonElement folderShowLocked = Doxis4ClassFactory.createRibbonElement("ID_FolderShowLocked");
			folderShowLocked.setVisible(false);
			// The change is tied to DMS_RESULT only, the location that mailDropDown below also
			// uses.
			folderShowLocked.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.DMS_RESULT);
			
			configuration.getModifiedRibbonElements().add(folderShowLocked);
		}
		
		IRibbonElement mailDropDown = Doxis4ClassFactory.createRibbonElement("mailDropDown");
		mailDropDown.setVisible(false);
		mailDropDown.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.DMS_RESULT);
		configuration.getModifiedRibbonElements().add(mailDropDown);
		
		// displaySeparatly stays visible and is only relabelled. Unlike the other elements in this
		// method, it gets no location, and its icon and click behaviour depend on the object type
		// below.
		IRibbonElement ribbonopensingle = Doxis4ClassFactory.createRibbonElement("displaySeparatly");
		ribbonopensingle.setText("Open");
		// Folders get their own icon and keep the element's own action. Every other information
		// object type gets a different icon and runs DownloadContectObject when clicked.
		if(document.getInformationObjectType() == InformationObjectType.FOLDER)
		{
			ribbonopensingle.setIconID("57561cf7-6baa-4218-8a22-23052bcb4401");
		}
		else
		{
			
			ribbonopensingle.setIconID("5f85e3bc-0fa2-4fd7-97ae-0ea7dad669f6");
			// getName yields the binary name of the nested class, written with a dollar sign:
			// com.sytavia.evITAWeb.scripting.global.CustomizeRibbon$DownloadContectObject.
			ribbonopensingle.setClassToExecute(DownloadContectObject.class.getName());
		}
		configuration.getModifiedRibbonElements().add(ribbonopensingle);
			
		
	}
	
	/**
	 * The node branches below are exclusive: a null node, a node named r1, a node named
	 * Rechnungen, or any other name. The Save element before them and the four elements after them
	 * are added in every case.
	 */
	@Override
	public void onObjectAccess(IFolder folder, INode node, IBasicConfiguration configuration) throws EvitaWebException {
		
		IRibbonElement save = Doxis4ClassFactory.createRibbonElement("Save");
		save.setVisible(false);
		save.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.RECORD);
		configuration.getModifiedRibbonElements().add(save);
		
		// The null check must come first, because the name comparisons below call node.getName().
		if(node == null)
		{
			IRibbonElement checkIn = Doxis4ClassFactory.createRibbonElement("ID_CheckInDocument");
			checkIn.setVisible(false);
			checkIn.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.DMS_RESULT);
			configuration.getModifiedRibbonElements().add(checkIn);
			
			// This second Save element carries both RECORD and DMS_RESULT in one location list.
			IRibbonElement save1 = Doxis4ClassFactory.createRibbonElement("Save");
			save1.setVisible(false);
			save1.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.RECORD);
			save1.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.DMS_RESULT);
			configuration.getModifiedRibbonElements().add(save1);
		}
		else if("r1".equals(node.getName()))
		{
		
			// The name match is exact and case-sensitive. A node named R1 matches neither branch
			// and gets only the common elements.
			IRibbonElement folderAddFolder = Doxis4ClassFactory.createRibbonElement("ID_FolderAddFolder");
			folderAddFolder.setVisible(false);
			folderAddFolder.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.RECORD);
			configuration.getModifiedRibbonElements().add(folderAddFolder);
		}
		else if("Rechnungen".equals(node.getName()))
		{
			// The variable reuses the name folderAddFolder, but this element is ID_FolderAddNode.
			IRibbonElement folderAddFolder = Doxis4ClassFactory.createRibbonElement("ID_FolderAddNode");
			folderAddFolder.setVisible(false);
			folderAddFolder.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.RECORD);
			configuration.getModifiedRibbonElements().add(folderAddFolder);
			
			IRibbonElement rbnGroupHitsCount = Doxis4ClassFactory.createRibbonElement("rbnGroupHitsCount");
			rbnGroupHitsCount.setVisible(false);
			rbnGroupHitsCount.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.RECORD);
			configuration.getModifiedRibbonElements().add(rbnGroupHitsCount);
		}
		
	
		// From here on, each element is added for every node value, including null.
		IRibbonElement deleteNode = Doxis4ClassFactory.createRibbonElement("ID_FolderDeleteNode");
		deleteNode.setVisible(false);
		deleteNode.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.RECORD);
		configuration.getModifiedRibbonElements().add(deleteNode);
		
		// In the folder view displaySeparatly is hidden at RECORD, whereas the IDocument overload
		// keeps it visible and relabels it.
		IRibbonElement ribbonopensingle = Doxis4ClassFactory.createRibbonElement("displaySeparatly");
		ribbonopensingle.setVisible(false);
		ribbonopensingle.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.RECORD);
		configuration.getModifiedRibbonElements().add(ribbonopensingle);
		
		IRibbonElement folderAddProcess = Doxis4ClassFactory.createRibbonElement("ID_FolderAddProcess");
		folderAddProcess.setVisible(false);
		folderAddProcess.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.RECORD);
		configuration.getModifiedRibbonElements().add(folderAddProcess);
		
		IRibbonElement folderAddDocument = Doxis4ClassFactory.createRibbonElement("ID_FolderAddDocument");
		folderAddDocument.setVisible(false);
		folderAddDocument.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.RECORD);
		configuration.getModifiedRibbonElements().add(folderAddDocument);
		
	}
	
	
	
	
	
	/**
	 * In the TASK context, five extra elements are hidden at DMS_RESULT first. Everything after
	 * the if block is added whatever the context.
	 */
	@Override
	public void onObjectAccess(ITask task, IBasicConfiguration configuration) throws EvitaWebException
	{
		if(IBasicConfiguration.Context.TASK ==  configuration.getContext())
		{
			// One element covers two places: its location list holds both DMS_RESULT and SUBTASKS.
			IRibbonElement assignTask = Doxis4ClassFactory.createRibbonElement("assignTask");
			assignTask.setVisible(false);
			assignTask.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.DMS_RESULT);
			assignTask.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.SUBTASKS);
			configuration.getModifiedRibbonElements().add(assignTask);
			
			IRibbonElement folderAddDocument = Doxis4ClassFactory.createRibbonElement("ID_FolderAddDocument");
			folderAddDocument.setVisible(false);
			folderAddDocument.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.DMS_RESULT);
			configuration.getModifiedRibbonElements().add(folderAddDocument);
			
			
			IRibbonElement folderAddFolder = Doxis4ClassFactory.createRibbonElement("ID_FolderAddFolder");
			folderAddFolder.setVisible(false);
			folderAddFolder.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.DMS_RESULT);
			configuration.getModifiedRibbonElements().add(folderAddFolder);
			
			IRibbonElement createDocumentFromTemplate = Doxis4ClassFactory.createRibbonElement("createDocumentFromTemplate");
			createDocumentFromTemplate.setVisible(false);
			createDocumentFromTemplate.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.DMS_RESULT);
			configuration.getModifiedRibbonElements().add(createDocumentFromTemplate);
			
			IRibbonElement openInExternalApplication = Doxis4ClassFactory.createRibbonElement("openInExternalApplication");
			openInExternalApplication.setVisible(false);
			openInExternalApplication.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.DMS_RESULT);
			configuration.getModifiedRibbonElements().add(openInExternalApplication);
		}
		
		
		// CompleteTask is configured as two separate elements, one per location: WORKITEMSLIST
		// here and SUBTASKS further down.
		IRibbonElement completeTask = Doxis4ClassFactory.createRibbonElement("CompleteTask");
		completeTask.setVisible(false);
		completeTask.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.WORKITEMSLIST);
		
		configuration.getModifiedRibbonElements().add(completeTask);
		
		IRibbonElement ribbonsSeparateTab = Doxis4ClassFactory.createRibbonElement("displaySeparatly");
		ribbonsSeparateTab.setVisible(false);
		ribbonsSeparateTab.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.WORKITEMSLIST);
		configuration.getModifiedRibbonElements().add(ribbonsSeparateTab);
		
		IRibbonElement crossrefDropDown = Doxis4ClassFactory.createRibbonElement("rbnCrossReferencedDropDown");
		crossrefDropDown.setVisible(false);
		crossrefDropDown.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.TASK);
		configuration.getModifiedRibbonElements().add(crossrefDropDown);
		
		
		//Subtasks
		IRibbonElement completeTaskSubTask = Doxis4ClassFactory.createRibbonElement("CompleteTask");
		completeTaskSubTask.setVisible(false);
		completeTaskSubTask.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.SUBTASKS);
		
		configuration.getModifiedRibbonElements().add(completeTaskSubTask);
		
		
		
		IRibbonElement skipTaskSubTask = Doxis4ClassFactory.createRibbonElement("skipTask");
		skipTaskSubTask.setVisible(false);
		skipTaskSubTask.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.SUBTASKS);
		
		configuration.getModifiedRibbonElements().add(skipTaskSubTask);
		
		IRibbonElement refinetask = Doxis4ClassFactory.createRibbonElement("refineTask");
		refinetask.setVisible(false);
		refinetask.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.SUBTASKS);		
		
		
		configuration.getModifiedRibbonElements().add(refinetask);
		
		
		// This element is not hidden. In the work-items list it gets an icon and runs
		// ExclusiveOpenMessage on click, while the IDocument overload hides the same ID at
		// DMS_RESULT for type-2 documents.
		IRibbonElement ribbonExclusiveOpen = Doxis4ClassFactory.createRibbonElement("ID_FolderShowLocked");
		ribbonExclusiveOpen.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.WORKITEMSLIST);
		ribbonExclusiveOpen.setIconID("09328b12-0159-4437-bc5c-6de7b084ea8a");
		ribbonExclusiveOpen.setClassToExecute(ExclusiveOpenMessage.class.getName());
		configuration.getModifiedRibbonElements().add(ribbonExclusiveOpen);
		
		
		//Record group
		IRibbonElement addFolder = Doxis4ClassFactory.createRibbonElement("ID_FolderAddFolder");
		addFolder.setVisible(false);
		addFolder.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.RECORD);
		configuration.getModifiedRibbonElements().add(addFolder);
		
		IRibbonElement addProcess = Doxis4ClassFactory.createRibbonElement("ID_FolderAddProcess");
		addProcess.setVisible(false);
		addProcess.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.RECORD);
		configuration.getModifiedRibbonElements().add(addProcess);
		
		IRibbonElement addDocument = Doxis4ClassFactory.createRibbonElement("ID_FolderAddDocument");
		addDocument.setVisible(false);
		addDocument.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.RECORD);
		configuration.getModifiedRibbonElements().add(addDocument);

			
			
		IRibbonElement addDocumentAgain = Doxis4ClassFactory.createRibbonElement("ID_FolderAddDocument");
		addDocumentAgain.setVisible(false);
		addDocumentAgain.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.RECORD);
		configuration.getModifiedRibbonElements().add(addDocumentAgain);
	}
	
	/**
	 * ID_PIDelegate is only relabelled and gets no location, unlike the hidden elements below.
	 */
	@Override
	public void onObjectAccess(IWFWorkItem wfworkitem, IBasicConfiguration configuration) throws EvitaWebException {
		IRibbonElement ribbonsPIDelegate = Doxis4ClassFactory.createRibbonElement("ID_PIDelegate");
		ribbonsPIDelegate.setText("Next");
		configuration.getModifiedRibbonElements().add(ribbonsPIDelegate);
		
		IRibbonElement ribbonPIRelease= Doxis4ClassFactory.createRibbonElement("ID_PIRelease");
		ribbonPIRelease.setVisible(false);
		// Release and resume are hidden at WORKITEM. The send-link, print and copy-link buttons
		// further down are hidden at WORKITEMSLIST instead.
		ribbonPIRelease.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.WORKITEM);
		configuration.getModifiedRibbonElements().add(ribbonPIRelease);
		
		IRibbonElement ribbonResume = Doxis4ClassFactory.createRibbonElement("resume");
		ribbonResume.setVisible(false);
		ribbonResume.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.WORKITEM);
		configuration.getModifiedRibbonElements().add(ribbonResume);
		
		IRibbonElement ribbonsSuspend = Doxis4ClassFactory.createRibbonElement("suspend");
		configuration.getModifiedRibbonElements().add(ribbonsSuspend);
		
	
		
		IRibbonElement sendDocumentLink = Doxis4ClassFactory.createRibbonElement("ID_SendDocumentLink");
		sendDocumentLink.setVisible(false);
		sendDocumentLink.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.WORKITEMSLIST);
		configuration.getModifiedRibbonElements().add(sendDocumentLink);
		
		
		
		IRibbonElement printResultList = Doxis4ClassFactory.createRibbonElement("ID_PrintResultList");
		printResultList.setVisible(false);
		printResultList.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.WORKITEMSLIST);
		configuration.getModifiedRibbonElements().add(printResultList);
		
		//ID_CopyLinkToClipboard
		IRibbonElement copyLinkTocliboard = Doxis4ClassFactory.createRibbonElement("ID_CopyLinkToClipboard");
		copyLinkTocliboard.setVisible(false);
		copyLinkTocliboard.getRibbonElementLocations().add(IRibbonElement.RibbonElementLocation.WORKITEMSLIST);
		configuration.getModifiedRibbonElements().add(copyLinkTocliboard);
	}

	/**
	 * It returns a message action only when the click passes at least one argument and the current
	 * workbasket is named exactly Supervisor; in every other case it returns null.
	 */
	public static class ExclusiveOpenMessage extends WorkbasketRibbonButtonAction {

		@Override
		public IBasicAction onClick(String[] arguments) throws EvitaWebException {
			
			// With an empty argument array the workbasket is never checked, so the message cannot
			// appear.
			if(arguments.length > 0)
			{
				// getWorkbasket is inherited from WorkbasketRibbonButtonAction. The constant-first
				// equals gives false rather than throwing if the name is null.
				if("Supervisor".equals(getWorkbasket().getName()))
				{
					IMessageAction show = Doxis4ClassFactory.createShowMessageAction();
					show.setCaption("Opening object");
					show.setMessage("This operation isn't permitted.");
					return show;
				}
				
			}
			
			
			return null;
		}
		
	}
	
	
	/**
	 * It ignores its arguments and always returns a ribbon action for
	 * ID_ExportDocumentAsSinglePdf. Clicking Open on a non-folder document therefore leads to that
	 * export element, which onInit hides from the ribbon.
	 */
	public static class DownloadContectObject extends ToolbarButtonAction
	{

		@Override
		public IBasicAction onClick(String[] arguments) throws EvitaWebException {
		
	      return Doxis4ClassFactory.createRibbonAction("ID_ExportDocumentAsSinglePdf");
	    
	    }


}
}
