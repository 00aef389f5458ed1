package com.sytavia.evITAWeb.api.toolbar;

import java.util.List;

/**
 * interface that is passed to a BasicCommand.
<p><p>This interface can be used in Dashboards to retrieve the value of the open dialog action control.
</p></p>
 *
 */
public interface IButtonActionView {
	/**
	 * Returns the value of the open dialog action control, for example in dashboards.
	 */
	String getOpenDialogActionControlValue();

	/**
	 * Returns the elements that were selected when the button was clicked.
	 */
	List<String> getSelectedElements();
}
