/*
 * Adds two toolbar buttons to a work basket view during initialization, each handled by one of the
 * nested action classes. Both actions return an action that opens a work basket tab for the
 * current basket's id. One sets a fixed workbasket definition id, and the other sets an empty
 * string. If reading the basket id throws a BpmLineException, it is logged at debug level and the
 * tab is still returned without a basket id set.
 */
package com.sytavia.evITAWeb.scripting.workflow.workbasket;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.tabs.IWorkbasketTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.workflow.workbasket.WorkBasketButtonAction;
import com.sytavia.wfl.bpmline.BpmLineException;

public class ModifyWorkbasketDefinition extends WorkBasketScripting {

	public void onInit() throws EvitaWebException {
		log.info("on onInit WorkBasketScriptingExampleA");
		// Buttons are added only when a work items list has been set; otherwise the ribbon stays
		// unchanged.
		if (workItemsList==null) {
			log.info("1. WORK BASKET NOT FOUND....");
			return;
		}
		Button buttonModifyWB = Doxis4ClassFactory.getButton();
		buttonModifyWB.setImagePath("images/wftoolbar/AddWB.gif");
		buttonModifyWB.setToolTip("Change workbasket definition");
		buttonModifyWB.setTitle("Change columns");
		// The class name is taken from the nested class itself, so renaming the class keeps the
		// button pointing at it.
		buttonModifyWB.setClassToExecute(ModifyWorkbasketDefinitionAction.class.getName());
		ribbon.addButton(buttonModifyWB);

		Button buttonRestoreOriginal = Doxis4ClassFactory.getButton();
		buttonRestoreOriginal.setImagePath("images/wftoolbar/RemoveWB.gif");
		buttonRestoreOriginal.setToolTip("Restore original workbasket definition");
		buttonRestoreOriginal.setTitle("Back to original");
		buttonRestoreOriginal.setClassToExecute(RestoreOriginalWorkbasketDefinitionAction.class.getName());
		ribbon.addButton(buttonRestoreOriginal);
	}

	@Override
	public void onSubmit() throws EvitaWebException {}

	/**
	 * Because the class is static, getWorkBasket() here is inherited from WorkBasketButtonAction,
	 * not taken from the enclosing script.
	 */
	public static class RestoreOriginalWorkbasketDefinitionAction extends WorkBasketButtonAction {

		@Override
		public IBasicAction onClick(String[] guids) throws EvitaWebException {
			IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
			IWorkbasketTab workbasketTab = Doxis4ClassFactory.createWorkbasketTab();

			try {
				// The chained call assumes getWorkBasket() and the basket inside it are both
				// non-null.
				workbasketTab.setWorkbasketId(getWorkBasket().getWorkBasket().getId());
			} catch (BpmLineException e) {
				log.debug("", e);
			}

			workbasketTab.setWorkbasketDefinitionId("");

			action.setTab(workbasketTab);
			return action;
		}
	}

	public static class ModifyWorkbasketDefinitionAction extends WorkBasketButtonAction {

		@Override
		public IBasicAction onClick(String[] guids) throws EvitaWebException {
			IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();
			IWorkbasketTab workbasketTab = Doxis4ClassFactory.createWorkbasketTab();

			try {
				workbasketTab.setWorkbasketId(getWorkBasket().getWorkBasket().getId());
			} catch (BpmLineException e) {
				log.debug("", e);
			}

			// The definition id is a fixed string passed unchanged; this is the only line that
			// differs from RestoreOriginalWorkbasketDefinitionAction.
			workbasketTab.setWorkbasketDefinitionId("cb151f77-eb74-4c0d-96cd-d7d80a8a4a7a");

			action.setTab(workbasketTab);
			return action;
		}
	}
}
