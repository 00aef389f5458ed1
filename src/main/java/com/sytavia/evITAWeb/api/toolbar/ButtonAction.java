package com.sytavia.evITAWeb.api.toolbar;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;

/**
 * Interface that defines an ButtonAction which executes an action on button click in the Ribbon-Bar.
 *
 */
public interface ButtonAction {
	
	/**
	 * Called when the button is clicked. The view supplies the open dialog control value and the
	 * selected elements. The returned action is carried out afterwards.
	 */
	public abstract IBasicAction onClick(IButtonActionView view) throws EvitaWebException;
	
	/**
	 * Click handler variant that receives only string properties instead of a view.
	 */
	public abstract IBasicAction onClick(String[] properties) throws EvitaWebException;
	/**
	 * 
	 * @param properties
	 * @return Empty string or URL for redirection 
	 * @throws EvitaWebException
	 * @deprecated
	 */
	@Deprecated
	public String onClicked(String[] properties) throws EvitaWebException;

}
