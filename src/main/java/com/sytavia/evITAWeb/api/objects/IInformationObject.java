package com.sytavia.evITAWeb.api.objects;

import java.util.List;

/**
 * Basic information objects like e.g. {@link IDocument}, {@link IFolder} and {@link IWorkitem}.
 * 
 */
public interface IInformationObject
{
	/**
	 * Deprecated type code. Its value 1 stays reserved so that codes 2 to 7 keep their meaning.
	 */
	@Deprecated
	public static final int DOCUMENT_OR_FOLDER = 1;

	/**
	 * Type codes are plain ints, not an enum, so setType accepts any value. The getType and
	 * setType docs list only codes 1 to 5; codes 6 and 7 are also defined here.
	 */
	public static final int DOCUMENT = 2;

	public static final int FOLDER = 3;

	/**
	 * Indicating an workitem
	 */
	public static final int WORKITEM = 4;

	/**
	 * Indicating a task descriptor modification for a document ( e.g. checkout, checkin or favorite, marking read/unread)
	 */
	public static final int DESCRIPTOR_MODIFICATION_FOR_DOCUMENT = 5;

	/**
	 * Code 6 follows DESCRIPTOR_MODIFICATION_FOR_DOCUMENT (5). The setType doc's "5=task in
	 * process instance" does not match the constant named for 5.
	 */
	public static final int TASK = 6;

	/**
	 * Highest type code defined here. A new code must not reuse any of 1 to 7.
	 */
	public static final int DIRECTORY = 7;
	
	/**
	 * Returns whether the information object should be opened exclusively or not
	 * 
	 * @return
	 */
	public abstract boolean ifOpenExclusive();

	/**
	 * Returns the ID of the information object
	 * 
	 * @return the ID
	 */
	public abstract String getId();

	/**
	 * Sets an ID as its own identifier
	 * 
	 * @param id
	 */
	public abstract void setId(String id);

	/**
	 * Selected the object's node in the navigation tree by passing the bean's ID.
	 * 
	 * @param id
	 *            The id the bean
	 */
	public abstract void setSelectedNode(String id, List<IInformationObject> ilist);

	/**
	 * Sets whether the information object should be opened exclusively or not
	 * 
	 * @param locking
	 */
	public abstract void setOpenExclusive(boolean locking);

	/**
	 * Return if a InformationObject is a Folder, Document or any special type like process instance, task or result
	 * 
	 * @return 1 if document or folder, 2, document, 3 folder, 4 workitem
	 */
	public abstract int getType();

	/**
	 * Sets the type of the information object.
	 * 
	 * @param type
	 *            (1=document or folder, 2=document, 3=folder, 4=workitem, 5=task in process instance)
	 */
	public abstract void setType(int type);

	/**
	 * Set another dialog as the Properties dialog e.g. AcquireUserRightsDialog for sharing
	 * 
	 * @param dialogName
	 */
	public abstract void setDialogType(String dialogName);

	/**
	 * 
	 * @return dialog type
	 */
	public abstract String getDialogType();

}
