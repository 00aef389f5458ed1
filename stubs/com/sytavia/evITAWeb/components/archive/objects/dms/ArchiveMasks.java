// Stand-in for the web client's ArchiveMasks.
package com.sytavia.evITAWeb.components.archive.objects.dms;

import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.cube.server.session.objects.WebSession;
import com.sytavia.evITAWeb.components.archive.objects.FilingEnvironmentView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The archive masks of a filing environment view.
 */
public class ArchiveMasks
{
	private FilingEnvironmentView parent;

	/**
	 * The classes the web session may file into. The stand-in knows no rights, so the result holds
	 * every class given, in order; null stays null.
	 */
	public static List<IArchiveClass> checkRights(IArchiveClass[] archiveClasses, WebSession webSession)
	{
		return archiveClasses == null ? null : new ArrayList<IArchiveClass>(Arrays.asList(archiveClasses));
	}

	public FilingEnvironmentView getParent()
	{
		return parent;
	}

	public void setParent(FilingEnvironmentView parent)
	{
		this.parent = parent;
	}
}
