package com.sytavia.evITAWeb.api;

import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.RequiredControlHighlightMode;

/**
 * Colours and highlight settings for the dialog, with the current theme supplying the defaults.
 */
public interface IDialogOptions
{
	/**
	 * Liefert 'Standard'-Farbe die im aktuellen Theme gesetzt ist
	 */
	IColor getBackgroundColor();

	/**
	 * Liefert die 'Vordergrundfarbe' die im aktuellen Theme für Felder,
	 * die als Pflichtfelder deklariert sind, gesetzt ist
	 */
	IColor getBackgroundColorForRequiredControls();
	
	/**
	 * Liefert die 'Hintergrundfarbe' die im aktuellen Theme für Felder,
	 * die als Pflichtfelder deklariert sind, gesetzt ist
	 */
	IColor getHighlightColorForRequiredControls();
	
	/**
	 * Liefert den 'Modus'; bestimmt ob die Pflichtfelder auf dem Tab,
	 * auf dem sie sich befinden (RequiredControlHighlightMode.ON_TAB) oder 
	 * auf allen Tabs die auf dem Dialog sichtbar sind
	 * (RequiredControlHighlightMode.ON_DIALOG) farblich hervorgehoben werden. 
	 */
	RequiredControlHighlightMode getHighlightModeForRequiredControls();

	
	/**
	 * Bestimmt ob die 'BackgroundColorForRequiredControls' Option angewendet
	 * werden soll
	 */
	boolean isBackgroundColorUsedByRequiredControls();

	/**
	 * Bestimmt ob Standardfarbe im aktuellen Theme über null gesetzt werden kann
	 */
	boolean isOverrideBackgroundColor();

	/**
	 * Setzt Standardfarbe auf den eingegebenen Wert
	 * @param backgroundcolor
	 */
	void setBackgroundColor(IColor backgroundcolor);

	/**
	 * Setzt explizit die 'Vordergrundfarbe', die für Pflichtfelder
	 * angewendet werden soll, falls das Theme einen Wert gesetzt hat
	 * @param backgroundcolorForRequiredControls
	 */
	void setBackgroundColorForRequiredControls(IColor backgroundcolorForRequiredControls);

	/**
	 * Bestimmt ob die 'BackgroundColorForRequiredControls' Option angewendet
	 * werden soll
	 * @param backgroundcolorForRequiredControlsUsed
	 */
	void setBackgroundColorUsedByRequiredControls(boolean backgroundcolorForRequiredControlsUsed);
	
	/**
	 * Setzt explizit die 'Hintergrundfarbe', die für Pflichtfelder
	 * angewendet werden soll, falls das Theme einen Wert gesetzt hat
	 * @param backgroundcolorForRequiredControls
	 */
	void setHighlightColorForRequiredControls(IColor backgroundcolorForRequiredControls);
	
	/**
	 * Setzt den 'Modus'; bestimmt ob die Pflichtfelder auf dem Tab,
	 * auf dem sie sich befinden (RequiredControlHighlightMode.ON_TAB) oder 
	 * auf allen Tabs die auf dem Dialog sichtbar sind
	 * (RequiredControlHighlightMode.ON_DIALOG) farblich hervorgehoben werden.
	 * @param requiredControlHighlightMode
	 */
	void setHighlightModeForRequiredControls(RequiredControlHighlightMode requiredControlHighlightMode);
	
	/**
	 * Bestimmt ob Standardfarbe im aktuellen Theme über null gesetzt werden kann
	 * @param overridebackgroundcolor
	 */
	void setOverrideBackgroundColor(boolean overridebackgroundcolor);

}
