package com.sytavia.evITAWeb.api.user.settings;

import com.sytavia.evITAWeb.api.objects.IGlobalSettings;
import com.sytavia.evITAWeb.api.options.DocumentViewInWindowMode;
import com.sytavia.evITAWeb.api.options.EnumDisplayAnnotations;
import com.sytavia.evITAWeb.api.options.EnumViewerType;
import com.sytavia.evITAWeb.api.options.OpenDocumentMode;
import com.sytavia.evITAWeb.api.options.ThumbnailViewDisplay;

/**
 * Sets how documents are opened and viewed, including default and fallback viewers, annotations,
 * favorites version and key change behaviour.
 */
public interface IDocumentsSettings {
	/**
	 * 
	 * Returns the preferred alternative viewer program, e.g. the program, that should receive the document if the default program is not supported by the document format (e . g . docx)
	 * @return
	 */
	public EnumViewerType getAlternativeDisplayProgram();

	/**
	 * Returns how thumbnails are displayed.
	 */
	public ThumbnailViewDisplay getThumbnailViewDisplay();

	/**
	 * @return Defines which version of the document should be used in the favorites.
	 */
	public IGlobalSettings.VersionUsage getDocumentVersionInFavorites();

	/**
	 * @return The default display program
	 */
	public EnumViewerType getDefaultDisplayProgram();

	/**
	 * @return Returns the mode in which the annotations are displayed if the document is opened in webbrowser viewer
	 */
	public EnumDisplayAnnotations getAnnotationDisplayInWebbrowser();

	/**
	 * returns the preferred behavior to open a document from a UI-List<br>
	 * e.g. open in windows viewer, webViewer etc.
	 * 
	 * @return
	 */
	public OpenDocumentMode getOpenDocumentBehavior();

	/**
	 * Set the preferred alternative viewer program, e.g. the program, that should receive the document if the default program is not supported by the
	 * document format (e . g . docx)
	 * @param viewerType
	 */
	public void setAlternativeDisplayProgram(EnumViewerType viewerType);

	public void setThumbnailViewDisplay(ThumbnailViewDisplay thumbnailViewDisplay);

	/**
	 * Sets which Version should be used in the list of favorites.
	 * @param version The version.
	 */
	public void setDocumentVersionInFavorites(IGlobalSettings.VersionUsage version);

	/**
	 * Set the default display program
	 * @param viewerType
	 */
	public void setDefaultDisplayProgram(EnumViewerType viewerType);

	/**
	 * Specifies the open behavior of a document from a UI-List
	 * @param openBehavior
	 */
	public void setOpenDocumentBehavior(OpenDocumentMode openBehavior);

	/**
	 * Sets the mode in which the annotation should be displayed if the document is opened in webbrowser viewer
	 */
	public void setAnnotationDisplayInWebbrowser(EnumDisplayAnnotations annotationDisplay);

	/**
	 * Returns what happens to the view after the keys of a document are changed.
	 */
	public KeyChangeMode getKeychangeBehavior();

	public void setKeychangeBehavior(KeyChangeMode changeBehavior);

	/**
	 * Returns true if the default viewer is chosen automatically.
	 */
	public boolean ifSelectDefaultViewerAutomatically();

	public void setSelectDefaultViewerAutomatically(boolean selectBest);
	
	/**
	 * Returns the mode used when a document is viewed in a separate window.
	 */
	public DocumentViewInWindowMode getDocumentViewInWindowMode();
	
	public void setDocumentViewInWindowMode(DocumentViewInWindowMode documentViewInWindowMode);
	
	/**
	 * Each constant carries a fixed int value. The values are 1 and 3, not ordinals, so compare
	 * with getValue and not with ordinal.
	 */
	public enum KeyChangeMode {
		CLOSE_AFTER_SAVE(1), LEAVE_OPEN(3);

		private final int value;

		private KeyChangeMode(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
}
