package com.sytavia.evITAWeb.scripting.display;

import com.sytavia.evITAWeb.EvitaWebException;

/**
 * This sequences shows how you can use the DisplayScripting class to hook on
 * the preViewDocument callback in order to hide the annotations in the current document.
 */
@Deprecated
public class HideAnnotations extends DisplayScripting
{
    @Override
    public void preViewDocument() throws EvitaWebException
    { 
      // Turns off server-side annotation rendering for this view only.
      setRenderAnnotations(false);
    }
}
