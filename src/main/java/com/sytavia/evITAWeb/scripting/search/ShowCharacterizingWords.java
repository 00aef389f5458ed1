/*
 * After a search runs, adds one ribbon button per characterizing word plus a clone button, then
 * returns an info message. Each word button's name joins the dialog's full-text value and the
 * word. The nested ExecuteNewSearch action reads that name back as its full-text query and opens
 * the hits in a new document tab. The clone action opens a new list tab over the information
 * objects held by the action. Buttons reach their actions only through the class names set on
 * them.
 */
package com.sytavia.evITAWeb.scripting.search;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IQueryExpression;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.actions.IOpenTabAction;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.api.search.ISearchDlg;
import com.sytavia.evITAWeb.api.tabs.IDocumentListTab;
import com.sytavia.evITAWeb.api.tabs.IInformationObjectsListTab;
import com.sytavia.evITAWeb.api.toolbar.Button;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.toolbar.hitlist.HitlistToolbarButtonAction;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;

import java.util.List;

public class ShowCharacterizingWords extends SearchScripting {

	@Override
	public IBasicAction onSearchExecuted() throws EvitaWebException {
		// this code will be executed after the search is done

		List characterizingWords = getSearchDlg().getCharacterizingWords();

		IControl fulltxt = getSearchDlg().getFieldByName("Fulltext");

		String fulltxt_val = "";

		// When the field is missing or is not a text field, the value stays empty, so each button
		// name begins with a space, e.g. " invoice".
		if (fulltxt != null && fulltxt instanceof ITextField) {
			fulltxt_val = ((ITextField) fulltxt).getText();
		}
	    
		// With no words or no ribbon, no buttons are added, not even the clone button, but the
		// message below is still returned.
		if (characterizingWords != null && getRibbon() != null) {
			try {
				for (int i = 0; i < characterizingWords.size(); i++) {
					// Entries are cast to String; any other element type throws
					// ClassCastException.
					String item = (String) characterizingWords.get(i);

					getRibbon().addButton(createButton(fulltxt_val, item));
				}

				// Added once, after the loop, so it comes after all word buttons.
				getRibbon().addButton(makeCloneButton());
			} catch (EvitaWebException e) {
				throw new EvitaWebException(e);
			}
		}

		IMessageAction action = Doxis4ClassFactory.createShowMessageAction();
		action.setMessage("Search executed");
		action.setCaption("Search");
		action.setType(IMessageAction.EnumMessageType.INFO);
		return action;
	}

	private Button createButton(String fulltxt_val, String item) {
		Button button = Doxis4ClassFactory.getButton();
		// The name carries the query text for ExecuteNewSearch, e.g. "contract" and "renewal" give
		// "contract renewal"; the title shows only the word.
		button.setName(fulltxt_val + " " + item);
		button.setTitle(item);
		button.setImagePath("images/custom/one.gif");
		button.setToolTip("Search on" + item);
		button.setMessageBeforeAction("Executing new search");

		// Uses the nested class's binary name, which includes the enclosing class.
		button.setClassToExecute(ExecuteNewSearch.class.getName());
		return button;
	}

	protected Button makeCloneButton() {
		// create the clone button
		Button result = Doxis4ClassFactory.getButton();
		result.setTitle("Clone results");
		result.setImagePath("images/custom/two.gif");
		result.setToolTip("Open same tab");
		result.setMessageBeforeAction("Cloning the search results in new tab");
		result.setClassToExecute(CloneSearchResultButtonAction.class.getName());
		return result;
	}

	public static class ExecuteNewSearch extends HitlistToolbarButtonAction {

		@Override
		public IBasicAction onClick(String[] selectedElements) throws EvitaWebException {
			// this code will be executed by clicking the button
			try {
				String text = "";

				if (getButton() != null) {
					text = getButton().getName();
				}

				// A null name and an empty name both stop the click with an exception; a name of
				// only spaces gets through.
				if (text == null) {
					throw new EvitaWebException("Unable to continue as no value is specified");
				}

				if ("".compareTo(text) == 0) {
					throw new EvitaWebException("Unable to continue as no value is specified");
				}

				ISearchDlg dialog = getSearchDlg();

				// Without a dialog the click returns no action and nothing opens.
				if (dialog == null) {
					return null;
				}

				// quotes in the search text are doubled so they cannot end the literal
				String sqlQuery = " FULLTEXT STANDARD(CONTENT,'" + text.replace("'", "''") + "')";
				ISerClassFactory classFactory = SEDNABluelineAdapterFactory.getInstance();
				IQueryExpression queryExp = classFactory.getExpressionInstance(sqlQuery);

				// The new query reuses the dialog's databases and date range, so only the
				// full-text condition changes.
				IQueryParameter queryParam = classFactory.getQueryParameterInstance(dialog.getDatabaseNames(),
						queryExp, dialog.getDateFrom(), dialog.getDateTo());

				if (queryParam == null) {
					throw new EvitaWebException("Unable to create a new tab");
				}

				IDocument[] results = getDoxisServer().getDocumentServer()
						.query(queryParam, getDoxisServer().getSession()).getDocuments();

				IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();

				IDocumentListTab tab = Doxis4ClassFactory.createDocumentList();
				tab.setDocuments(results);
				// The tab is named after the full search text, e.g. "contract renewal".
				tab.setName(text);
				action.setTab(tab);
				return action;
			} catch (BlueLineException e) {
				throw new EvitaWebException(e);
			}
		}
	}

	public static class CloneSearchResultButtonAction extends HitlistToolbarButtonAction {

		@Override
		public IBasicAction onClick(String[] selectedElements) throws EvitaWebException {
			// this code will be executed by clicking the button

			IInformationObject[] objects = getInformationObjects();

			IOpenTabAction action = Doxis4ClassFactory.createOpenTabAction();

			IInformationObjectsListTab tab = Doxis4ClassFactory.createInformationObjectsListTab();
			// The tab shows the same information objects the action currently holds.
			tab.setInformationObjects(objects);

			// A fixed list definition id, the same for every clone.
			String resultListDefinitionId = "f1259837-2a11-406e-af84-c0866af59519";

			tab.setResultListDefinitionId(resultListDefinitionId);
			tab.setName("Cloned tab");

			action.setTab(tab);

			return action;
		}
	}
}
