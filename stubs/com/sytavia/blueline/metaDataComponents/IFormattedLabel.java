// Stand-in for the document server client API's IFormattedLabel.
package com.sytavia.blueline.metaDataComponents;

/**
 * A formatted label of a metadata dialog. Only its constants are used: each group just needs
 * distinct values, which the web client's IFormattedLabel copies.
 */
public interface IFormattedLabel {

	public final static int ALIGNMENT_LEFT = 0;
	public final static int ALIGNMENT_RIGHT = 1;
	public final static int ALIGNMENT_CENTER = 2;

	public final static int APPEARANCE_FLAT = 0;
	public final static int APPEARANCE_3D = 1;

	public final static int AUTO_SIZE_NONE = 0;
	public final static int AUTO_SIZE_FIT_TO_TEXT = 1;
	public final static int AUTO_SIZE_ENLARGE_ONLY = 2;

	public final static int BACK_STYLE_TRANSPARENT = 0;
	public final static int BACK_STYLE_OPAQUE = 1;

	public final static int BORDER_STYLE_NONE = 0;
	public final static int BORDER_STYLE_FIXED_SINGLE = 1;

	/** The component type of a formatted label. */
	public final static int TYPE = 1;
}
