/*
 * A single-string control with a checked flag plus configurable strings for the checked and
 * unchecked states.
 */
package com.sytavia.evITAWeb.api.controls;

public interface ICheckbox extends IStringValueControl {

	public String getCheckedValue();

	public String getUncheckedValue();

	public String getValue();

	public boolean isChecked();

	public void setChecked(boolean newVal);

	public void setCheckedValue(String newVal);

	public void setUncheckedValue(String newVal);
}
