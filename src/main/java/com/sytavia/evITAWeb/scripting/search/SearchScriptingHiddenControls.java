/*
 * Preselects the item with key "6" in the Amount selection box when the search dialog opens. Any
 * failure is logged and rethrown with only its message.
 */
package com.sytavia.evITAWeb.scripting.search;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.ISelectionBox;

public class SearchScriptingHiddenControls extends SearchScripting {

  @Override
  public void onInit() throws EvitaWebException {
    try {      
      IControl ctrl = getSearchDlg().getFieldByName("Amount");
      if (ctrl != null) {
        // If Amount is not a selection box, this cast throws, and the catch turns that into an
        // EvitaWebException.
        ISelectionBox sb = (ISelectionBox) ctrl;
        sb.setSelectedItem(String.valueOf(6));
      }

    } catch (Exception ex) {
      log.error("", ex);
      throw new EvitaWebException(ex.getMessage());
    }
  }
  
}
