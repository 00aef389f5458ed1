/*
 * A control holding its date as text; its color accessors are deprecated.
 */
package com.sytavia.evITAWeb.api.controls;

public interface IDate extends IControl {

	@Deprecated
	public String getColor();
	
	public String getText();

	@Deprecated
	public void setColor(String newVal);
	
	public void setText(String newText);
}
