package com.sytavia.evITAWeb.api.user.settings;

/**
 * Sets which parts of a task (attachments, descriptors, document viewer) are shown by default in
 * the Task Overview.
 */
public interface ITaskOverviewSettings {
	/**
	 * Returns true if the attachments list is shown in the Task Overview.
	 */
	public abstract boolean ifShowAttachmentsList();

	/**
	 * Returns true if descriptors are shown in the Task Overview.
	 */
	public abstract boolean ifShowDescriptors();

	/** Gets value which define if document viewer should be on by default in Task Overview view. */
	public abstract boolean ifShowDocument();

	public abstract void setShowAttachmentsList(boolean showAttachments);

	public abstract void setShowDescriptors(boolean showDescriptors);

	/** Initializes value which define if document viewer should be on by default in Task Overview view. */
	public abstract void setShowDocument(boolean showDocuments);
}
