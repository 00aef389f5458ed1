// Stand-in for the document server client API's ITextWatermark.
package com.sytavia.blueline.watermark;

public interface ITextWatermark extends IWatermark {

	public abstract void setText(String text);

	public abstract void setFont(String fontName);

	public abstract void setFontsize(int fontSize);

	public abstract void setColor(int red, int green, int blue);

	public abstract void setRotation(int degrees);

	public abstract void setPosition(int x, int y);
}
