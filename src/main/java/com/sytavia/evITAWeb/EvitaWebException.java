/*
 * Checked exception for the WebCube API; the cause-only constructor passes a null message, so
 * getMessage stays null instead of the cause's text.
 */
package com.sytavia.evITAWeb;

public class EvitaWebException extends Exception
{
	private static final long serialVersionUID = 3176853678487700399L;


	public EvitaWebException()
	{
		super();
	}


	public EvitaWebException(String message)
	{
		super(message);
	}


	public EvitaWebException(String message, Throwable cause)
	{
		super(message, cause);
	}


	public EvitaWebException(Throwable cause)
	{
		super(null, cause);
	}

}
