// Stand-in for the web client's Label.
package com.sytavia.evITAWeb.htmlControls;

import com.sytavia.evITAWeb.api.controls.ILabel;

/**
 * A text label on a dialog.
 */
public class Label extends TextControlBase implements ILabel
{
}
