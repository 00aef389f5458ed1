/*
 * Per-subsession lookups of the user's date format, locale, and a task by its uid.
 */
package com.sytavia.doxis4.webcubeapi;

import com.sytavia.blueline.bpm.ITask;

import java.util.Locale;

public interface IWebCubeExtensionSession
{
	String getDateFormat(String subsession);

	Locale getUserLocale(String subsession);

	ITask getTask(String subsession, String taskuid);
}
