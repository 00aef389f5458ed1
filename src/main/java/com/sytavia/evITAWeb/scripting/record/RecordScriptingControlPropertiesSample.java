/*
 * Shows how a record script changes dialog controls when the dialog starts. onInit calls nine
 * helpers, each working on the dialog from getRecordDlg. Most helpers look up one control by name,
 * check its type and change its caption, note, colour or button layout. The last helper sets the
 * dialog background and how required controls are highlighted. setRecordDlg must have been called
 * before onInit, since every helper reads the dialog without a null check.
 */
package com.sytavia.evITAWeb.scripting.record;

import com.sytavia.blueline.metaDataComponents.ButtonAlignment;
import com.sytavia.blueline.metaDataComponents.ButtonStyle;
import com.sytavia.blueline.metaDataComponents.RequiredControlHighlightMode;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.ICategoryTree;
import com.sytavia.evITAWeb.api.controls.IClassificationSchemeView;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.IDBRecordSelector;
import com.sytavia.evITAWeb.api.controls.IMultiValueEdit;
import com.sytavia.evITAWeb.api.controls.IMultiValueSelectionBox;
import com.sytavia.evITAWeb.api.controls.ITextField;
import com.sytavia.sedna.client.bluelineimpl.SEDNABluelineAdapterFactory;

import java.awt.Color;
import java.util.Iterator;

public class RecordScriptingControlPropertiesSample extends RecordScripting
{
  @Override
  public void onInit() throws EvitaWebException
  {
    // The helpers do not depend on each other; each either finds its control by name or skips it.
    this.initTextfield();
    this.initColor();
    this.customizeClassificationSchemeViewCaption();
    this.customizeMultiValueSelectionBoxCaption();
    this.customizeDBRSCaption();
    this.customizeMultiValueEditCaption();
    this.customizeCategoryTreeCaption();
    this.customizeButton();
    this.customizeDialogBackgroundAndMandatoryHandling();
  }

  /**
   * Walks every dialog field and changes only the text fields.
   */
  private void initColor()
  {
    Iterator<IControl> iterator = this.getRecordDlg().getFields().iterator();
    while (iterator.hasNext())
    {
      IControl iControl = iterator.next();
      if (iControl instanceof ITextField)
      {
        ITextField textField = (ITextField)iControl;
        // These four calls give the same forest green in hex, rgb(), rgba() with half opacity and
        // named form, as examples of the colour notations.
        textField.setColor("#228B22");
        textField.setColor("rgb(34,139,34)");
        textField.setColor("rgba(34,139,34,0.5)");
        textField.setColor("forestGreen");
      }
    }
  }

  private void initTextfield()
  {
    // A name with no matching field gives null, which the check below skips.
    IControl textField = this.getRecordDlg().getFieldByName("textfield");
    if (textField != null)
    {
      // The note colour is a grey given in hex.
      String color = "#666666";
      textField.setNoteText("note text for text field");
      textField.setNoteColor(color);
    }
  }

  private void customizeClassificationSchemeViewCaption()
  {
    IControl item = this.getRecordDlg().getFieldByName("CS_caption");
    // The instanceof test also rejects null, so a missing field or one of another type is left
    // alone.
    if (item instanceof IClassificationSchemeView)
    {
      ((IClassificationSchemeView)item).setCaption("New Caption CSView");
    }
  }

  private void customizeMultiValueSelectionBoxCaption()
  {
    IControl control = this.getRecordDlg().getFieldByName("mvs_caption");
    if (control instanceof IMultiValueSelectionBox)
    {
      ((IMultiValueSelectionBox)control).setCaption(" ");
    }
  }

  private void customizeDBRSCaption()
  {
    IControl control = this.getRecordDlg().getFieldByName("DB_caption");
    if (control instanceof IDBRecordSelector)
    {
      ((IDBRecordSelector)control).setCaption("New Caption DBRS");
    }
  }

  private void customizeMultiValueEditCaption()
  {
    IControl control = this.getRecordDlg().getFieldByName("mve_caption");
    if (control instanceof IMultiValueEdit)
    {
      ((IMultiValueEdit)control).setCaption("Caption mve");
    }
  }

  private void customizeCategoryTreeCaption()
  {
    IControl control = this.getRecordDlg().getFieldByName("ct_caption");
    if (control instanceof ICategoryTree)
    {
      ((ICategoryTree)control).setCaption("Category tree new caption");
    }
  }

  private void customizeButton()
  {
    IControl control = this.getRecordDlg().getFieldByName("btn_icon");
    if (control instanceof IButton)
    {
      IButton button = (IButton)control;
      // The icon ID refers to an image resource; the style puts the image below the button text.
      button.setAlignment(ButtonAlignment.CENTER);
      button.setStyle(ButtonStyle.IMAGE_BELOW_TEXT);
      button.setIconID("6035a56b-5333-450d-bbb5-5989b945e8cf");
    }
  }

  private void customizeDialogBackgroundAndMandatoryHandling()
  {
    // The record dialog is also used as a general IDialog here.
    IDialog dialog = this.getRecordDlg();
    // The AWT colour is converted through the adapter factory into the dialog's colour type.
    final Color color = new Color(245, 245, 230);
    dialog.setBackgroundColor(SEDNABluelineAdapterFactory.getInstance().createColor(color));
    // Needed so the background colour set above takes effect.
    dialog.setOverrideBackgroundColor(true);

    final Color requiredFieldBgColor = new Color(196, 233, 215);
    dialog.setBackgroundColorForRequiredControls(SEDNABluelineAdapterFactory.getInstance().createColor(requiredFieldBgColor));
    // Required controls are highlighted only after validation has failed, not as soon as the
    // dialog opens.
    dialog.setHighlightModeForRequiredControls(RequiredControlHighlightMode.INVALID_CONTROLS_AFTER_VALIDATION_FAILURE);
  }
}
