/*
 * Customizes the archive dialog's controls when it opens: onInit runs a fixed sequence of helpers.
 * Each helper looks a control up by name, checks its type, and changes note text, color, caption,
 * button layout or dialog colors; it skips the control without error if it is missing or of
 * another type. One helper attaches click scripting to the "keepvalues" checkbox, which later
 * switches the keep-values setting of the dialog's fields. Any exception is logged and rethrown as
 * an EvitaWebException wrapping the original, and the helpers after a failing one do not run.
 */
package com.sytavia.evITAWeb.scripting.archive;

import com.sytavia.blueline.metaDataComponents.ButtonAlignment;
import com.sytavia.blueline.metaDataComponents.ButtonStyle;
import com.sytavia.blueline.metaDataComponents.RequiredControlHighlightMode;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.ICategoryTree;
import com.sytavia.evITAWeb.api.controls.ICheckbox;
import com.sytavia.evITAWeb.api.controls.IClassificationSchemeView;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IDBRecordSelector;
import com.sytavia.evITAWeb.api.controls.IMultiValueEdit;
import com.sytavia.evITAWeb.api.controls.IMultiValueSelectionBox;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.CheckBoxScripting;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArchiveScriptingControlPropertiesSample extends ArchiveScripting {

    @Override
    public void onInit() throws EvitaWebException {
        try {
            // initColor runs after initTextfield, so if the "textfield" control is a text field it
            // gets both the note settings and the green text color.
            initTextfield();
            initColor();
            initChangeKeepValuesByControlScripting();
            customizeClassificationSchemeViewCaption();
            customizeMultiValueSelectionBoxCaption();
            customizeDBRSCaption();
            customizeMultiValueEditCaption();
            customizeCategoryTreeCaption();
            customizeButton();
            customizeDialogBackgroundAndMandatoryHandling();
        } catch (Exception e) {
            log.error("", e);
            // Wrapping e itself keeps the original exception attached as the cause.
            throw new EvitaWebException(e);
        }
    }

    /**
     * Here is an example, how to enable/disable the "keep value" options as needed.
     * <br>
     * A checkbox scripting example to control the keepValue property of all
     * controls::setKeepValues Here onClick is triggerred when the checkbox "keepvalues" is
     * clicked. This method retrieves all the controls from the dialog and set the values to keepValue.
     *
     * @exception EvitaWebException
     */
    private void initChangeKeepValuesByControlScripting() throws EvitaWebException {
        // An instanceof test is false for null, so no scripting is attached when there is no
        // "keepvalues" field or when that name belongs to another control type.
        IControl control = getArchiveDlg().getFieldByName("keepvalues");
        if (control instanceof ICheckbox) {
            final ICheckbox checkbox = (ICheckbox) control;
            // The ignore list is built once here and captured by the anonymous class, so every
            // click compares against the same two names.
            final List ingoredControlNames = initIgnoredNames();
            checkbox.setScripting(new CheckBoxScripting(this, checkbox) {

                /*
                 * (non-Javadoc)
                 * @see com.sytavia.evITAWeb.scripting.control.CheckBoxScripting#onClick()
                 */
                @Override
                public IBasicAction onClick() throws EvitaWebException {
                    // The new state is read from the checkbox itself, so checking it turns
                    // keep-values on for the fields and unchecking turns it off.
                    boolean checked = checkbox.isChecked();
                    // Fields are fetched on each click rather than at init, so the loop covers
                    // whatever the dialog holds at that moment; "keepvalues" is not in the ignore
                    // list, so the checkbox's own keep-values flag is set too.
                    Iterator controls = getDialog().getFields().iterator();
                    while (controls.hasNext()) {
                        IControl c = (IControl) controls.next();
                        final String name = c.getName();
                        // List.contains compares with String.equals, so matching is exact and
                        // case-sensitive; a field named "Ingored1" would still be changed.
                        if (!ingoredControlNames.contains(name)) {
                            c.setKeepValues(checked);
                        }
                    }
                    // The returned message reports the new state, for example "Field values
                    // retained" after the box is checked.
                    IMessageAction m = 
                        Doxis4ClassFactory.createShowMessageAction();
                    if (checked) {
                        m.setMessage("Field values retained");
                    } else {
                        m.setMessage("Field values not retained");
                    }
                    return m;
                }
            });
        }
    }

    /**
     * This is an example to show how to change the text color of the text fields dynamically.
     */
    private void initColor() {
        // Every text field in the dialog is recolored, not just one named control; other control
        // types are passed over.
        List<IControl> controls = getArchiveDlg().getFields();
        for (IControl control : controls) {
            if (control instanceof ITextField) {
                ITextField textField = (ITextField) control;
                // The four values are the same green in CSS hex, rgb() and named notation, with
                // the rgba() call adding 50% opacity; they show the accepted color formats side by
                // side.
                textField.setColor("#228B22");
                textField.setColor("rgb(34,139,34)");
                textField.setColor("rgba(34,139,34,0.5)");
                textField.setColor("forestGreen");
            }
        }
    }

    /*
     * Names of the controls whose keep-values setting is not changed by the checkbox.
     */ 
    private List<String> initIgnoredNames() {
        // Entries must equal control names exactly for the checkbox scripting to leave those
        // controls' keep-values setting untouched.
        List list = new ArrayList();
        list.add("ingored1");
        list.add("ingored2");
        return list;
    }

    /**
     * Sets note text and note color on the control dynamically.
     */
    private void initTextfield() {
        IControl control = getArchiveDlg().getFieldByName("textfield");
        // A null check is enough here because note text and color are set through IControl, so any
        // control type named "textfield" qualifies.
        if (control != null) {
            final String text = "note text for text field";
            final String color = "#666666";
            control.setNoteText(text);
            control.setNoteColor(color);
        }
    }

    /**
     * Sets caption for ClassificationSchemeView control
     */
    private void customizeClassificationSchemeViewCaption() {
        IControl control = getArchiveDlg().getFieldByName("CS_caption");
        if (control instanceof IClassificationSchemeView) {
            IClassificationSchemeView cs_view = (IClassificationSchemeView) control;
            cs_view.setCaption("New Caption CSView");
        }
    }

    /**
     * Sets a blank caption for MultiValueSelectionboxControl.
     */
    private void customizeMultiValueSelectionBoxCaption() {
        IControl control = getArchiveDlg().getFieldByName("mvs_caption");
        if (control instanceof IMultiValueSelectionBox) {
            IMultiValueSelectionBox mvSelect = (IMultiValueSelectionBox) control;
            mvSelect.setCaption(" ");
        }
    }

    /**
     * Sets caption for DBRS control
     */
    private void customizeDBRSCaption() {
        IControl control = getArchiveDlg().getFieldByName("DB_caption");
        if (control instanceof IDBRecordSelector) {
            IDBRecordSelector dbrs = (IDBRecordSelector) control;
            dbrs.setCaption("New Caption DBRS");
        }
    }

    /**
     * Sets caption for MultiValueEditControl
     */
    private void customizeMultiValueEditCaption() {
        IControl control = getArchiveDlg().getFieldByName("mve_caption");
        if (control instanceof IMultiValueEdit) {
            IMultiValueEdit mve = (IMultiValueEdit) control;
            mve.setCaption("Caption mve");
        }
    }

    /**
     * Sets caption for CategoryTree control
     */
    private void customizeCategoryTreeCaption() {
        IControl control = getArchiveDlg().getFieldByName("ct_caption");
        if (control instanceof ICategoryTree) {
            ICategoryTree ct = (ICategoryTree) control;
            ct.setCaption("Category tree new caption");
        }
    }

    /**
     * Sets Button Control Alignment, Style and Icon
     */
    private void customizeButton() {
        // As with the caption helpers, the dialog stays unchanged if "btn_icon" is missing or is
        // not a button.
        IControl control = getArchiveDlg().getFieldByName("btn_icon");
        if (control instanceof IButton) {
            IButton button = (IButton) control;
            button.setAlignment(ButtonAlignment.CENTER);
            button.setStyle(ButtonStyle.IMAGE_BELOW_TEXT);
            // The icon is referenced by a fixed id rather than by file, so showing a different
            // image means changing this id.
            String iconImageId = "6035a56b-5333-450d-bbb5-5989b945e8cf";
            button.setIconID(iconImageId);
        }
    }

    /**
     * Sets dialog's background color, required controls background color and mandatory field highlight support.
     */
    private void customizeDialogBackgroundAndMandatoryHandling() {
        IDialog dialog = getArchiveDlg();

        // The java.awt.Color is converted through the adapter factory's createColor, so the dialog
        // receives its own color type rather than the AWT object; RGB 245,245,230 gives the beige
        // noted inline.
        dialog.setBackgroundColor(
                SEDNABluelineAdapterFactory.getInstance().createColor(new Color(245, 245, 230)) /*beige*/);
        dialog.setOverrideBackgroundColor(true);

        // Required controls get a separate pale green (RGB 196,233,215), created the same way as
        // the dialog background.
        dialog.setBackgroundColorForRequiredControls(
                SEDNABluelineAdapterFactory.getInstance().createColor(new Color(196, 233, 215)) /*pale green*/);
        dialog.setHighlightModeForRequiredControls(
                RequiredControlHighlightMode.INVALID_CONTROLS_AFTER_VALIDATION_FAILURE);
    }
}
