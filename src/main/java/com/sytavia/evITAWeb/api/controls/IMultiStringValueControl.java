/*
 * Adds text, caption and an int relationship operator; the multi-value controls extend it.
 */
package com.sytavia.evITAWeb.api.controls;

public interface IMultiStringValueControl extends IStringValueControl {

	public int getRelationshipOperator();

	public String getText();

	public void setRelationshipOperator(int newVal);

	public void setText(String newVal);
	
	public String getCaption();
	
	public void setCaption(String pCaption);
}
