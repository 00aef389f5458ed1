/*
 * Hooks into descriptor editing in a result list. After a modification and on submit, it returns a
 * message action with a fixed caption and text. When the edit dialog opens on a category tree
 * field, that tree is pointed at a database table read through id, parent, name and short columns.
 * Any other field gets a message action instead.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.controls.ICategoryTree;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.htmlControls.CategoryTree;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

public class ModifyDescriptorInResultList extends GlobalScripting {
	@Override
	public IBasicAction onDescriptorModifiedInResultList(IInformationObject[] informationObjects) throws EvitaWebException {
		IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
		action.setCaption("Test");
		action.setMessage("Descriptor modified.");
		return action;
	}

	@Override
	public IBasicAction onDescriptorModifyDialogInitInResultList(IInformationObject[] informationObjects, IControl currentUsedField) throws EvitaWebException {
		// Only category tree fields are configured here. For them the method returns null, so the
		// dialog opens without a message.
		if ((currentUsedField instanceof ICategoryTree)) {
			CategoryTree ct = (CategoryTree) currentUsedField;

			// The tree starts at the node with id "2". Child nodes are found through the parent
			// column, and nodes are labeled from the name and short columns.
			ct.setCategoryField(1);
			ct.setStartId("2");
			ct.setUrl("jdbc:odbc:DRIVER={SQL Server};database=webcubepdb;Server=devhost.example");
			ct.setUserName("webcubepdb");
			ct.setPassword("<password>");
			ct.setColumnNameID("id");
			ct.setColumnNameParentID("parent");
			ct.setColumnName("name");
			ct.setColumnNameShortName("short");
			ct.setCategoryItemTable("es_cattree_test");
		} else {
			IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
			action.setCaption("Test");
			action.setMessage("Modify value");
			return action;
		}
		return null;
	}

	@Override
	public IBasicAction onDescriptorModifyDialogSubmitInResultList(IInformationObject[] informationObjects, IControl currentUsedField) throws EvitaWebException {
		IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
		action.setCaption("Test");
		action.setMessage("Modifying value");
		return action;
	}
}
