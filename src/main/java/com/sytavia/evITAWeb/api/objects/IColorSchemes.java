/*
 * Lists the active color schemes and gets or sets the default scheme; the setter also takes a
 * global flag.
 */
package com.sytavia.evITAWeb.api.objects;

import java.util.Collection;

public interface IColorSchemes
{
	public abstract Collection<IColorScheme> getActiveColorSchemes();
	
	public abstract IColorScheme getDefaultColorScheme();
	
	public abstract void setDefaultColorScheme(final IColorScheme colorScheme, final boolean global);
}
