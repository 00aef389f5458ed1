/*
 * Static factory that scripting code calls to get working objects behind the API interfaces it
 * uses: actions, tabs, dialogs, list and tree controls, toolbar buttons, ribbon elements and
 * string matrices. Most methods just construct a new implementation object and return it as its
 * interface type. A few set one value first, such as a ribbon element id.
 * getCommittableDOMDocument does more: it opens an Office Open XML package from a document part
 * and wraps the package, the part and the package properties in one committable DOM document. The
 * class keeps no state besides its logger, so its methods can be called in any order.
 */
package com.sytavia.evITAWeb.scripting;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocumentPart;
import com.sytavia.cube.server.dms.documenttemplate.Office2007DocTemplate;
import com.sytavia.cube.server.scripting.BasicAction;
import com.sytavia.cube.server.scripting.CloseTabAction;
import com.sytavia.cube.server.scripting.ConfirmAction;
import com.sytavia.cube.server.scripting.ExternalConfigurationImpl;
import com.sytavia.cube.server.scripting.InformationObject;
import com.sytavia.cube.server.scripting.MessageAction;
import com.sytavia.cube.server.scripting.OpenDialogAction;
import com.sytavia.cube.server.scripting.OpenInformationObjectsAction;
import com.sytavia.cube.server.scripting.OpenTabAction;
import com.sytavia.cube.server.scripting.ReEnterPasswordAction;
import com.sytavia.cube.server.scripting.StopFurtherAction;
import com.sytavia.cube.server.scripting.dialogopen.DialogPasswordInput;
import com.sytavia.cube.server.scripting.dialogopen.DialogTextField;
import com.sytavia.cube.server.scripting.tabs.DocumentListTab;
import com.sytavia.cube.server.scripting.tabs.DocumentsOverviewTabImpl;
import com.sytavia.cube.server.scripting.tabs.FilingTab;
import com.sytavia.cube.server.scripting.tabs.InformationObjectsListTab;
import com.sytavia.cube.server.scripting.tabs.ProcessClassTab;
import com.sytavia.cube.server.scripting.tabs.QuickFilingTab;
import com.sytavia.cube.server.scripting.tabs.RecordClassTab;
import com.sytavia.cube.server.scripting.tabs.ScriptingExternalConfigurationTabImpl;
import com.sytavia.cube.server.scripting.tabs.ScriptingSearchTab;
import com.sytavia.cube.server.scripting.tabs.ScriptingWorkbasketTab;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.ICommittableDOMDocument;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.ICloseTabBasicAction;
import com.sytavia.evITAWeb.api.actions.IConfirmAction;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IOpenDialogAction;
import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.actions.IReEnterPasswordAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.controls.list.IDocumentList;
import com.sytavia.evITAWeb.api.controls.tree.INodeProperty;
import com.sytavia.evITAWeb.api.controls.tree.IRecordTree;
import com.sytavia.evITAWeb.api.dialogs.IDialogPasswordInput;
import com.sytavia.evITAWeb.api.dialogs.IDialogTextField;
import com.sytavia.evITAWeb.api.metadata.StringMatrix;
import com.sytavia.evITAWeb.api.navigation.IRibbonElement;
import com.sytavia.evITAWeb.api.objects.IInformationObject;
import com.sytavia.evITAWeb.api.tabs.IDocumentListTab;
import com.sytavia.evITAWeb.api.tabs.IExternalConfigurationTab;
import com.sytavia.evITAWeb.api.tabs.IFilingTab;
import com.sytavia.evITAWeb.api.tabs.IInformationObjectsListTab;
import com.sytavia.evITAWeb.api.tabs.IOverviewTab;
import com.sytavia.evITAWeb.api.tabs.IProcessClassTab;
import com.sytavia.evITAWeb.api.tabs.IQuickFilingTab;
import com.sytavia.evITAWeb.api.tabs.IRecordClassTab;
import com.sytavia.evITAWeb.api.tabs.ISearchTab;
import com.sytavia.evITAWeb.api.tabs.IWorkbasketTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.api.wiki.IWikiProfile;
import com.sytavia.evITAWeb.api.wiki.WikiProfile;
import com.sytavia.evITAWeb.components.metadata.StringMatrixImpl;
import com.sytavia.evITAWeb.htmlControls.list.DocumentList;
import com.sytavia.evITAWeb.htmlControls.tree.RecordTreeControl;
import com.sytavia.evITAWeb.scripting.control.tree.NodeProperty;
import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButton;

import java.io.IOException;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.poi.ooxml.POIXMLProperties;
import org.apache.poi.openxml4j.exceptions.OpenXML4JException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.xmlbeans.XmlException;

public class Doxis4ClassFactory {
	
	private static final Logger LOGGER = Logger.getLogger(Doxis4ClassFactory.class);
	
	/**
	 * The private constructor keeps the class from being created; all of its members are static.
	 */
	private Doxis4ClassFactory() {
	}

	public static ICloseTabBasicAction createCloseTabAction() {
		return new CloseTabAction();
	}
	
	public static IConfirmAction createConfirmAction() {
		return new ConfirmAction();
	}

	
	/**
	 * The fully qualified name is needed because the imported return type,
	 * com.sytavia.evITAWeb.api.toolbar.Toolbar, has the same simple name.
	 */
	public static Toolbar createCustomRibbonExtension() {
		return new com.sytavia.evITAWeb.components.common.toolbar.Toolbar();
	}

	public static IExternalConfigurationTab createCustomTab() {
		return new ScriptingExternalConfigurationTabImpl();
	}

	/**
	 * Returns the list control itself, while createDocumentList below returns a tab.
	 */
	public static IDocumentList createDocumentHitList() {
		return new DocumentList() ;
	}
		
	public static IDocumentListTab createDocumentList() {
		return new DocumentListTab();
	}
	
	public static IOverviewTab createDocumentsOverviewTab() {
		return new DocumentsOverviewTabImpl() ;
	}
	
	/**
	 * Same as the three-argument overload, but with both the default title and the folder path set
	 * to null.
	 */
	public static IFilingTab createFilingTab(int type) {
		return new FilingTab(null, null, type);
	}
	
	public static IFilingTab createFilingTab(String titleDefault, String folderPath, int type) {
		return new FilingTab(titleDefault, folderPath, type);
	}
	
	public static IQuickFilingTab createQuickFilingTab(String repoId) {
		return new QuickFilingTab(repoId);
	}
	
	public static IInformationObject createInformationObject(int id, String name) {
		return new InformationObject(id, name);
	}
	
	public static IInformationObjectsListTab createInformationObjectsListTab () {
		return new InformationObjectsListTab();
	}
	
	public static INodeProperty createNodeProperty() {
		return new NodeProperty();
	}
	
	public static IExternalConfiguration createOpenExternalConfiguration(){
		return new ExternalConfigurationImpl();
	}
	
	public static IOpenInformationObjectsAction createOpenInformationObjectsAction() {
		return new OpenInformationObjectsAction();
	}

	public static IOpenTabAction createOpenTabAction(){
		return new OpenTabAction();
	}
	
	public static IRecordClassTab createRecordClassTab(String classId) {
		return new RecordClassTab (classId);
	}
	/**
	 * Unlike createBasicAction, the returned action already carries the ribbon element id it is
	 * bound to.
	 */
	public static IBasicAction createRibbonAction(String ribbonId) {
		BasicAction ribbonAction = new BasicAction();
		ribbonAction.setRibbonElementId(ribbonId);
		return ribbonAction;
	}

	public static IRibbonElement createRibbonElement(String id) {
		
		com.sytavia.cube.server.common.navigation.RibbonElement element = new com.sytavia.cube.server.common.navigation.RibbonElement() ;
		element.setId(id);
		return element ;
	}
	
	public static ISearchTab createSearchTab() {
		return new ScriptingSearchTab();
	}

	public static IMessageAction createShowMessageAction() {
		return new MessageAction();
	}
	
	public static IStopFurtherAction createStopFurtherAction() {
		return new StopFurtherAction();
	}
	
	/**
	 * The given id and rows are passed on as they are, and null is passed as the first constructor
	 * argument.
	 */
	public static StringMatrix createStringMatrix(String id, List<List<String>> stringMatrix) {
		return new StringMatrixImpl(null, id, stringMatrix);
	}
	
	public static IWorkbasketTab createWorkbasketTab(){
		return new ScriptingWorkbasketTab();
	}
	
	/**
	 * Despite the get prefix, every call builds a new button. The same holds for getTree and
	 * getWikiProfile.
	 */
	public static Button getButton() {
		return new ToolbarButton();
	}
	
	/**
	 * Builds the writable package, reads its properties, then lets Office2007DocTemplate fill the
	 * DOM document from them. It returns null when no package can be made and after any caught
	 * failure, so callers must check for null.
	 */
	public static ICommittableDOMDocument getCommittableDOMDocument(IDocumentPart partDocument) throws EvitaWebException {
		
		// A missing part is the only case reported as an exception. All other failures end in a
		// null result.
		if (partDocument == null) {
			throw new EvitaWebException("The partDocument should not be null!");
		} else {
			OPCPackage opcPackage = null;
			try {
				opcPackage = Office2007DocTemplate.getWritableOPCPackage(partDocument.getRawDataAsStream());
				// When no writable package can be made, the method returns null without logging
				// anything or throwing.
				if (opcPackage == null) {
					return null;
				}
				// The returned list is not used. The call is made only for its effect on the
				// package, and any OpenXML4JException it throws goes to the catch below.
				opcPackage.getParts();
				POIXMLProperties properties = new POIXMLProperties(opcPackage);
				com.sytavia.cube.server.dms.CommittableDOMDocument commitDOMDocument = new com.sytavia.cube.server.dms.CommittableDOMDocument() ;
				commitDOMDocument.setDocumentPart(partDocument);
				commitDOMDocument.setOpcPackage(opcPackage);
				commitDOMDocument.setPOIXMLProperties(properties);
				
				// The package, part and properties are set on the document before this call, so
				// the fill step sees the fully set-up document.
				Office2007DocTemplate.fillDOMDocument(opcPackage, commitDOMDocument, properties);

				return commitDOMDocument;

			} catch (BlueLineException | IOException | OpenXML4JException | XmlException e) {
				// Failures are logged with an empty message, and only the stack trace shows what
				// went wrong.
				LOGGER.error("", e);
				// The package is closed here only on failure. On success it stays open inside the
				// returned document, which then owns it.
				if (opcPackage != null) {
					try {

						opcPackage.close();
						return null;

					} catch (IOException e1) {

						// Even if closing fails, the caller still gets null rather than an
						// exception.
						LOGGER.error("", e1);
						return null;

					}
				} else {
					return null;
				}
			}
		}
	}
	
	public static IRecordTree getTree(IRecordTree.TreeType treeType) {
		return new RecordTreeControl(treeType);
	}
	
	public static IWikiProfile getWikiProfile() {
		return new WikiProfile() ;
	}
	
	public static IProcessClassTab createProcessInstanceTab(String classId) {
		return new ProcessClassTab (classId);
	}
	
	public static IDialogPasswordInput createDialogForPasswordInput() {
		return new DialogPasswordInput();
	}
	
	public static IDialogTextField createDialogForTextInput() {
		return new DialogTextField();
	}
	
	public static IOpenDialogAction createOpenDialogAction() {
		return new OpenDialogAction();
	}
	
	public static IReEnterPasswordAction createReEnterPasswordAction() {
		return new ReEnterPasswordAction();
	}
	
	public static IBasicAction createBasicAction() {
		return new BasicAction();
	}
	
}
