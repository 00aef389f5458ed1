/*
 * A mapping destination string, read as a descriptor id or a control name according to its
 * MappingType.
 */
package com.sytavia.evITAWeb.api.controls.mapping;

public interface HasDestination {

	public MappingType getDestinationType();

	public String getDestination();

	public void setDestinationType(MappingType destinationType);

	public void setDestination(String target);
}
