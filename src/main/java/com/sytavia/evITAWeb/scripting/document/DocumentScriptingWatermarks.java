/*
 * Builds a watermark container when the document view opens and stores it through
 * setWatermarkContainer, which getWatermarkContainer then returns. Two text watermarks come from
 * the document server's class factory with the same colour, font, size and position arguments.
 * They differ in text, in rotation (0 versus 45) and in the two numbers passed with each to
 * addWatermark.
 */
package com.sytavia.evITAWeb.scripting.document;

import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.blueline.watermark.ITextWatermark;
import com.sytavia.blueline.watermark.IWatermarkContainer;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;

public class DocumentScriptingWatermarks extends DocumentScripting {

	public DocumentScriptingWatermarks() {
	}

	@Override
	public IBasicAction onInitDocumentView() throws EvitaWebException {

		ISerClassFactory classFactory = this.getDoxisServer().getDocumentServer()
				.getClassFactory();

		IWatermarkContainer container = classFactory.getWatermarkContainerInstance();

		// 1 requests a text watermark
		ITextWatermark watermark = (ITextWatermark) classFactory
				.getWatermarkInstance(1);

		watermark.setColor(255, 0, 0);

		watermark.setRotation(0);

		watermark.setFont("Courier");

		watermark.setFontsize(48);

		watermark.setPosition(100, 100);

		watermark.setText("S e i t e  1");

		container.addWatermark(watermark, 1, 1);

		watermark = (ITextWatermark) classFactory
				.getWatermarkInstance(1); // second
		// watermark

		watermark.setColor(255, 0, 0);

		watermark.setRotation(45);

		watermark.setFont("Courier");

		watermark.setFontsize(48);

		watermark.setPosition(100, 100);

		watermark.setText("F o l g e s e i t e");

		container.addWatermark(watermark, 2, 0);

		// Without this call the base field keeps its previous value, which is null on a fresh
		// instance.
		this.setWatermarkContainer(container);

		return null;
	}
}
