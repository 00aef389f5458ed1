/*
 * Defines the three constants ARCHIVED, COPIED and MOVED as add contexts.
 */
package com.sytavia.evITAWeb.api.context;

public enum AddInformationObjectContext {

	ARCHIVED, COPIED, MOVED;
}
