package com.sytavia.evITAWeb.api;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.IControlScripting;
import com.sytavia.evITAWeb.api.metadata.StringMatrix;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Dialog model with controls, focus, size and display behaviour; several caption and name members
 * are kept only as deprecated.
 */
public interface IDialog extends IDialogOptions
{
	@Deprecated
	String getCaption();


	/**
	 * Liefert das {@link IControlScripting} Interface für das globale Scripting
	 * 
	 * @return {@link IControlScripting}
	 * @throws EvitaWebException
	 */
	IControlScripting getControlScripting(String ScriptTypeName, String ObjectTypeName) throws EvitaWebException;


	@Deprecated
	String getDisplayName();


	/**
	 * Looks up a single control by field name.
	 */
	IControl getFieldByName(String fieldname);

	Vector<IControl> getFields();

	/**
	 * Controls keyed by an Integer.
	 */
	Hashtable<Integer, IControl> getFieldsMap();

	IControl getFocus();

	/**
	 * @deprecated Schlußtext für Dialog. Wird nicht mehr unterstützt!
	 */
	@Deprecated
	String getFooter();

	/**
	 * @deprecated Kopftext für Dialog. Wird nicht mehr unterstützt!
	 */
	@Deprecated
	String getHeader();

	/**
	 * Width and height are long values.
	 */
	long getHeight();

	/**
	 * Liefert die ID des Dialogs.
	 * 
	 * @return ID des Dialogs.
	 */
	String getId();

	@Deprecated
	String getName();

	/**
	 * Liefert das {@link StringMatrix} Interface
	 * 
	 * @return {@link StringMatrix}-Objekt
	 */
	StringMatrix getStringMatrix(String stringMatrixName);

	long getWidth();

	@Deprecated
	void setCaption(String caption);
	
	@Deprecated
	void setDisplayName(String displayname);

	/**
	 * Setzt den Fokus.
	 * 
	 * @param focus
	 */
	void setFocus(IControl focus);

	/**
	 * Schlusstext für Dialog. Wird nicht mehr unterstützt!
	 * 
	 * @deprecated Wird nicht mehr unterstützt!
	 */
	@Deprecated
	void setFooter(String footer);

	/**
	 * Kopftext für Dialog. Wird nicht mehr unterstützt!
	 * 
	 * @deprecated Wird nicht mehr unterstützt!
	 */
	@Deprecated
	void setHeader(String header);


	@Deprecated
	void setName(String name);


	@Deprecated
	void setTabindex(int tabindex);

	/**
	 * Clears the dialog's changed state; can throw EvitaWebException.
	 */
	void resetDirty() throws EvitaWebException;

	/**
	 * Liefert das 'Anzeigenverhalten'.
	 * 
	 * @return Das 'Anzeigenverhalten'
	 */
	DialogDisplay getDialogDisplay();

	/**
	 * Bestimmt das 'Anzeigenverhalten'
	 * 
	 * @param dialogDisplay
	 */
	void setDialogDisplay(final DialogDisplay dialogDisplay);

	/**
	 * 'Anzeigenverhalten'
	 */
	public static enum DialogDisplay
	{
		/**
		 * NONE leaves the display as it is, OPTIMIZE lets the client optimize it.
		 */
		NONE,

		OPTIMIZE
	}
}
