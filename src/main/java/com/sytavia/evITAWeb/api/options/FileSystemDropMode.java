/*
 * Three levels of file system drop acceptance: none, documents only, or all.
 */
package com.sytavia.evITAWeb.api.options;

public enum FileSystemDropMode {
	BLOCKED, DOCUMENTS_ONLY, ALL;
}
