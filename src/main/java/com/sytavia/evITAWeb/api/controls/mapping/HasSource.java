/*
 * A mapping source string, read as a descriptor id or a control name according to its MappingType.
 */
package com.sytavia.evITAWeb.api.controls.mapping;

public interface HasSource {

	public MappingType getSourceType();

	public String getSource();

	public void setSourceType(MappingType sourceType);

	public void setSource(String source);
}
