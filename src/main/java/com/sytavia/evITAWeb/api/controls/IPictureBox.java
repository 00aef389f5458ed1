/*
 * A control fed raw image bytes and a type, returning web image bytes and a MIME type.
 */
package com.sytavia.evITAWeb.api.controls;

import java.io.IOException;

public interface IPictureBox extends IControl {

	public byte[] getAsWebImage() throws IOException;

	public String getMimeType();
	
	public boolean isCentered();

	public void setImageData(byte[] imageData);

	public void setImageType(String imageType);
}
