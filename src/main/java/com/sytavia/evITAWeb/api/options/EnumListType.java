/*
 * Kinds of element lists; the constants carry no code, so only name and ordinal identify them.
 */
package com.sytavia.evITAWeb.api.options;

public enum EnumListType {
	CURRENT_LIST, TASK_ATTACHMENTS, TASK_SUBTASKS, LINKS, REFERENCES, HISTORY, WORKBASKET, FOLDER;
}
