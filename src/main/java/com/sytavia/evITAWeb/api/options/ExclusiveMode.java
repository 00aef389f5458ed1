/*
 * Two-state flag for exclusive versus non-exclusive use, with no separate code.
 */
package com.sytavia.evITAWeb.api.options;

public enum ExclusiveMode {
	NON_EXCLUSIVE, EXCLUSIVE;
}
