/*
 * Before display, it picks the default representation of documents in archive class "1001",
 * compared case-insensitively. It scans the representations in order and makes the first whose
 * type is ".tif" (any case) the default. Any exception is logged and not passed on, so display
 * continues with the existing default.
 */
package com.sytavia.evITAWeb.scripting.display;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.document.Document;

/**
 * Diese Klasse stellt ein Bsp für ein DisplayScripting dar.
 */
@Deprecated
public class DisplayScriptingExampleB extends DisplayScripting
{
	@Override
	public void preViewDocument() throws EvitaWebException
  {
		try
	  {
			log.debug("PreViewDocument");
			Document document = getDocument();

			if (document != null)
			{
				String filingID = document.getArchiveClass().getID();
				log.debug("FilingID: " + filingID);
				if (filingID.equalsIgnoreCase("1001"))
				{
					int repCount = document.getRepresentationCount();
					log.debug("RepCount: " + repCount);
					// The break keeps the first match, e.g. types [".pdf", ".TIF", ".tif"] select
					// index 1; with no match the default is unchanged.
					for (int i = 0; i < repCount; i++)
					{
						String type = document.getRepresentation(i).getType();
						log.debug("Representation Type: " + type);
						String descr = document.getRepresentation(i).getDescription();
						log.debug("Representation Description: " + descr);
						if (type.equalsIgnoreCase(".tif"))
						{
							document.setDefaultRepresentation(i);
							break;
						}
					}
				}
			}
		}
		catch (Exception e)
    {
	    log.error(e);
    }
	  
  }

  
}
