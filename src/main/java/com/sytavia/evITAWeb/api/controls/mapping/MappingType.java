package com.sytavia.evITAWeb.api.controls.mapping;

/**
 * Differ between mapping the ID of a document descriptor or a control
 *
 */
public enum MappingType {
	/**
	 * Adding a constant affects every mapping that switches over these values.
	 */
	DESCRIPTOR_ID, CONTROL_NAME
}
