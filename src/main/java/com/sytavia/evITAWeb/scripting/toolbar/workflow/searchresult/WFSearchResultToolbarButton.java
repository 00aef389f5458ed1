/*
 * Deprecated subclass that adds nothing to ToolbarButton.
 */
package com.sytavia.evITAWeb.scripting.toolbar.workflow.searchresult;

import com.sytavia.evITAWeb.scripting.toolbar.ToolbarButton;

@Deprecated
public class WFSearchResultToolbarButton extends ToolbarButton {

	
}
