package com.sytavia.evITAWeb.api.controls;

/**
 * Represents a field that has a single string value.
 *
 */
public interface IStringValueControl extends IControl {

}
