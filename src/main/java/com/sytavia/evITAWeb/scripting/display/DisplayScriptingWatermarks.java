/*
 * Attaches a watermark container to the displayed document. The container is built once, with two
 * text watermarks, and stored as a user object on the server. Later calls find it under the same
 * key and reuse it.
 */
package com.sytavia.evITAWeb.scripting.display;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.ISerClassFactory;
import com.sytavia.blueline.watermark.ITextWatermark;
import com.sytavia.blueline.watermark.IWatermarkContainer;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.document.Document;

@Deprecated
public class DisplayScriptingWatermarks extends DisplayScripting
{
	@Override
	public void preViewDocument() throws EvitaWebException
  {
		Document document = getDocument();
		
		if (document != null)
		{		
			IWatermarkContainer wmc = (IWatermarkContainer) getDoxisServer().getUserObject("");
			// Only a missing container triggers the build; otherwise the stored one is reused.
			if (wmc == null)
			{
				try
				{
					ISerClassFactory factory = getDoxisServer().getDocumentServer().getClassFactory();
					wmc = factory.getWatermarkContainerInstance();
					
					// 1 = text watermark
					ITextWatermark watermark = (ITextWatermark) factory.getWatermarkInstance(1);
					watermark.setColor(255, 0, 0);
					watermark.setRotation(0);
					watermark.setFont("Courier");
					watermark.setFontsize(48);
					watermark.setPosition(100, 100);
					watermark.setText("S e i t e  1");
					wmc.addWatermark(watermark, 1, 1);
					
			    // Second watermark has the same style but rotation 45 and different text, and is
			    // registered with the arguments 2, 0 instead of 1, 1.
			    ITextWatermark watermark2 = (ITextWatermark) factory.getWatermarkInstance(1);
					watermark2.setColor(255, 0, 0);
					watermark2.setRotation(45);
					watermark2.setFont("Courier");
					watermark2.setFontsize(48);
					watermark2.setPosition(100, 100);
					watermark2.setText("F o l g e s e i t e");
					wmc.addWatermark(watermark2, 2, 0);
				}
				catch (BlueLineException e)
				{
					// A failure here throws before the store, so nothing is cached and the next
					// call tries to build the container again.
					throw new EvitaWebException(e);
				}
				
				getDoxisServer().setUserObject("", wmc);
			}
			
			// Runs for both new and reused containers, so every displayed document gets the
			// watermarks.
			document.setWatermarkContainer(wmc);
		}
  }

}
