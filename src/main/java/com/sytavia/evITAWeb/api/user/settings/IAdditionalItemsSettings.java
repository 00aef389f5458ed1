package com.sytavia.evITAWeb.api.user.settings;

public interface IAdditionalItemsSettings {
	/**
	 * stores whether the ratings part should be expanded in a viewer window
	 */
	public abstract boolean isShowRatingsExpanded();

	/**
	 * stores whether the additional items should be shown
	 */
	public abstract boolean isShowNotesControl();
	/**
	 * Sets whether the additional items are shown.
	 */
	public abstract void setShowNotesControl(boolean notesControl);

	/**
	 * stores whether the notes of records and task should be shown expanded
	 */
	public abstract boolean isShowNotesExpanded();
	/**
	 * Sets whether notes of records and tasks are shown expanded.
	 */
	public abstract void setShowNotesExpanded(boolean expanded);

	/**
	 * stores whether the ratings part should be expanded in a viewer window
	 * @param showRatings Boolean 
	 */
	public abstract void setShowRatingsExpanded(boolean showRatings);
}
