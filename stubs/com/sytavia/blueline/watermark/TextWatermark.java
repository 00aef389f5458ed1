// Stand-in for the document server client API's text watermark, as its class factory hands it out.
package com.sytavia.blueline.watermark;

import java.util.Arrays;

/**
 * A text watermark that keeps what it is given, and shows it.
 */
public class TextWatermark implements ITextWatermark {

	private String text;
	private String font;
	private int fontSize;
	private int[] color;
	private int rotation;
	private int[] position;

	@Override
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public void setFont(String fontName) {
		this.font = fontName;
	}

	@Override
	public void setFontsize(int fontSize) {
		this.fontSize = fontSize;
	}

	@Override
	public void setColor(int red, int green, int blue) {
		this.color = new int[] { red, green, blue };
	}

	@Override
	public void setRotation(int degrees) {
		this.rotation = degrees;
	}

	@Override
	public void setPosition(int x, int y) {
		this.position = new int[] { x, y };
	}

	@Override
	public String toString() {
		return "TextWatermark[" + text + ", " + font + " " + fontSize + ", color " + Arrays.toString(color) + ", rotation "
				+ rotation + ", position " + Arrays.toString(position) + "]";
	}
}
