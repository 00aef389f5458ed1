/*
 * A label with settings for caption, font, colors, alignment, appearance, auto-size, border and
 * back style. Its int constants are taken from the metadata IFormattedLabel of the same names, so
 * both APIs share the same codes.
 */
package com.sytavia.evITAWeb.api.controls;

import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.IFont;

public interface IFormattedLabel extends ILabel {

	/**
	 * Alignment codes; each is assigned from the same-named constant of the metadata interface, so
	 * values from either side compare equal.
	 */
	public final static int ALIGNMENT_CENTER = com.sytavia.blueline.metaDataComponents.IFormattedLabel.ALIGNMENT_CENTER;
	public final static int ALIGNMENT_LEFT = com.sytavia.blueline.metaDataComponents.IFormattedLabel.ALIGNMENT_LEFT;
	public final static int ALIGNMENT_RIGHT = com.sytavia.blueline.metaDataComponents.IFormattedLabel.ALIGNMENT_RIGHT;

	/**
	 * Appearance codes, taken from the metadata constants of the same names.
	 */
	public final static int APPEARANCE_3D = com.sytavia.blueline.metaDataComponents.IFormattedLabel.APPEARANCE_3D;
	public final static int APPEARANCE_FLAT = com.sytavia.blueline.metaDataComponents.IFormattedLabel.APPEARANCE_FLAT;

	/**
	 * Auto-size codes, also taken from the metadata interface, used with the int auto-size
	 * accessors.
	 */
	public final static int AUTO_SIZE_ENLARGE_ONLY = com.sytavia.blueline.metaDataComponents.IFormattedLabel.AUTO_SIZE_ENLARGE_ONLY;
	public final static int AUTO_SIZE_FIT_TO_TEXT = com.sytavia.blueline.metaDataComponents.IFormattedLabel.AUTO_SIZE_FIT_TO_TEXT;
	public final static int AUTO_SIZE_NONE = com.sytavia.blueline.metaDataComponents.IFormattedLabel.AUTO_SIZE_NONE;

	/**
	 * Back style codes from the same source.
	 */
	public final static int BACK_STYLE_OPAQUE = com.sytavia.blueline.metaDataComponents.IFormattedLabel.BACK_STYLE_OPAQUE;
	public final static int BACK_STYLE_TRANSPARENT = com.sytavia.blueline.metaDataComponents.IFormattedLabel.BACK_STYLE_TRANSPARENT;

	/**
	 * Border style codes from the same source.
	 */
	public final static int BORDER_STYLE_FIXED_SINGLE = com.sytavia.blueline.metaDataComponents.IFormattedLabel.BORDER_STYLE_FIXED_SINGLE;
	public final static int BORDER_STYLE_NONE = com.sytavia.blueline.metaDataComponents.IFormattedLabel.BORDER_STYLE_NONE;

	/**
	 * TYPE is taken over from the metadata interface too.
	 */
	public final static int TYPE = com.sytavia.blueline.metaDataComponents.IFormattedLabel.TYPE;

	public int getAppearance();

	public int getAutoSize();

	public IColor getBackgroundColor();

	public int getBorderStyle();

	public String getCaption();

	/**
	 * Deprecated here although ILabel declares getColor undeprecated; the IColor getters below
	 * give typed colors.
	 */
	@Deprecated
	public String getColor();

	public IFont getFont();

	public IColor getForegroundColor();

	public int getHorizontalAlignment();

	public boolean isUseAmbientBackgroundColor();

	public boolean isUseAmbientForegroundColor();

	public void setAppearance(int newVal);

	public void setAutoSize(int newVal);

	public void setBackgroundColor(IColor newVal);

	public void setBorderStyle(int newVal);

	public void setCaption(String newVal);

	@Deprecated
	public void setColor(String newVal);

	public void setFont(IFont newVal);

	public void setForegroundColor(IColor newVal);

	public void setHorizontalAlignment(int newVal);

	public void setUseAmbientBackgroundColor(boolean newVal);

	public void setUseAmbientForegroundColor(boolean newVal);
}
