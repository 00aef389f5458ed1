/*
 * Joins source and destination, so one mapping carries both ends, each with its own MappingType.
 */
package com.sytavia.evITAWeb.api.controls.mapping;

public interface IControlMapping extends HasSource, HasDestination {
}
