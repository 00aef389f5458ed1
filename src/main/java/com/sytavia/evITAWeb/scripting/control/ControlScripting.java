/*
 * Base for all control scripts. The constructor takes the parent scripting and a source control,
 * picks the default refresh flag from the interfaces the concrete class implements, and resolves
 * the dialog and server through the getters of whichever known parent type matches. Subclasses
 * then use these through the protected fields or getDialog, getDoxisServer and getSourceControl,
 * while getOnChangedEvents lazily builds a parent-specific event object cached in postEvents. The
 * refreshDialog flag is shared state that handlers change through setRefreshDialog and callers
 * read through isRefreshDialog.
 */
package com.sytavia.evITAWeb.scripting.control;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.IDoxisServer;
import com.sytavia.evITAWeb.api.components.Scripting;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.IBaseSearchSelectionControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.ICategoryTreeControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IClassificationSchemeControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IControlScripting;
import com.sytavia.evITAWeb.api.controls.scripting.IMultiValueSelectionBoxScripting;
import com.sytavia.evITAWeb.api.controls.scripting.events.IControlScriptingEvents;
import com.sytavia.evITAWeb.components.task.CubeTaskObject;
import com.sytavia.evITAWeb.framework.DoxisServer;
import com.sytavia.evITAWeb.scripting.control.events.ControlScriptingEvents;
import com.sytavia.evITAWeb.scripting.control.events.dms.search.SearchTabEvents;

import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class ControlScripting implements IControlScripting
{
	protected IDialog dlg = null;
	protected Scripting parent;
	protected IControl sourceControl = null;
	protected IDoxisServer doxisServer;

	protected Logger log = null;
	/**
	 * Filled by getOnChangedEvents; stays null for parent types that have no matching event class.
	 */
	private IControlScriptingEvents postEvents = null;
	protected boolean refreshDialog;

	public ControlScripting(Scripting parent, IControl sourceControl)
	{
		// The logger is keyed to the runtime subclass, so log output names the concrete script
		// class.
		log = Logger.getLogger(this.getClass());

		// The instanceof checks work inside the constructor because the object's runtime class is
		// already fixed; for example a CategoryTreeControlScripting subclass starts with
		// refreshDialog false, while a subclass implementing none of the checked interfaces starts
		// with true.
		if(isDisableRefreshAsDefault())
			refreshDialog = false;
		else
			refreshDialog = true;

		this.parent = parent;

		// With a null parent, or one of none of the types below, dlg and doxisServer stay null.
		// The first matching branch wins, and each reads both values from that parent's own
		// getters.
		if(parent != null)
		{
			if(parent instanceof com.sytavia.evITAWeb.scripting.search.SearchScripting)
			{
				dlg = ((com.sytavia.evITAWeb.scripting.search.SearchScripting) parent).getSearchDlg();
				doxisServer = ((com.sytavia.evITAWeb.scripting.search.SearchScripting) parent).getDoxisServer();
			}
			else if(parent instanceof com.sytavia.evITAWeb.scripting.workflow.search.SearchScripting)
			{
				dlg = ((com.sytavia.evITAWeb.scripting.workflow.search.SearchScripting) parent).getSearchDlg();
				doxisServer = ((com.sytavia.evITAWeb.scripting.workflow.search.SearchScripting) parent).getDoxisServer();
			}
			else if(parent instanceof com.sytavia.evITAWeb.scripting.archive.ArchiveScripting)
			{
				dlg = ((com.sytavia.evITAWeb.scripting.archive.ArchiveScripting) parent).getArchiveDlg();
				doxisServer = ((com.sytavia.evITAWeb.scripting.archive.ArchiveScripting) parent).getDoxisServer();
			}
			else if(parent instanceof com.sytavia.evITAWeb.scripting.keychange.KeyChangeScripting)
			{
				dlg = ((com.sytavia.evITAWeb.scripting.keychange.KeyChangeScripting) parent).getkeyChangeDlg();
				doxisServer = ((com.sytavia.evITAWeb.scripting.keychange.KeyChangeScripting) parent).getDoxisServer();
			}
			else if(parent instanceof com.sytavia.evITAWeb.scripting.workflow.workitem.metadata.MetaDataScripting)
			{
				dlg = ((com.sytavia.evITAWeb.scripting.workflow.workitem.metadata.MetaDataScripting) parent)
						.getMetaDataDialog();
				doxisServer = ((com.sytavia.evITAWeb.scripting.workflow.workitem.metadata.MetaDataScripting) parent)
						.getDoxisServer();
			}
			else if(parent instanceof com.sytavia.evITAWeb.scripting.filing.process.metadata.MetaDataScripting)
			{
				dlg = ((com.sytavia.evITAWeb.scripting.filing.process.metadata.MetaDataScripting) parent)
						.getMetaDataDialog();
				doxisServer = ((com.sytavia.evITAWeb.scripting.filing.process.metadata.MetaDataScripting) parent)
						.getDoxisServer();
			}
			else if(parent instanceof com.sytavia.evITAWeb.scripting.record.RecordScripting)
			{
				dlg = ((com.sytavia.evITAWeb.scripting.record.RecordScripting) parent).getRecordDlg();
				doxisServer = ((com.sytavia.evITAWeb.scripting.record.RecordScripting) parent).getDoxisServer();
			}
			else if(parent instanceof com.sytavia.evITAWeb.scripting.checkin.CheckinScripting)
			{
				dlg = ((com.sytavia.evITAWeb.scripting.checkin.CheckinScripting) parent).getCheckinDlg();
				doxisServer = ((com.sytavia.evITAWeb.scripting.checkin.CheckinScripting) parent).getDoxisServer();
			}
			else if(parent instanceof com.sytavia.evITAWeb.scripting.bpmservice.task.TaskScripting)
			{
				// doxisServer must be assigned before getDlgForTaskScripting runs, because that
				// method casts it to DoxisServer to reach the web session.
				com.sytavia.evITAWeb.scripting.bpmservice.task.TaskScripting taskScripting = (com.sytavia.evITAWeb.scripting.bpmservice.task.TaskScripting) parent;
				doxisServer = taskScripting.getDoxisServer();
				dlg = getDlgForTaskScripting(taskScripting);
			}
		}

		this.sourceControl = sourceControl;
	}

	/**
	 * Looks up the task session object by the web session and the task's ID and returns its task
	 * mask component, or null when no such object is found.
	 */
	private IDialog getDlgForTaskScripting(
			com.sytavia.evITAWeb.scripting.bpmservice.task.TaskScripting taskScripting)
	{
		CubeTaskObject task = CubeTaskObject.getTaskSessionObject(
				((DoxisServer) this.doxisServer).getWebSession(), taskScripting.getTask().getID());
		if(task != null)
		{
			return task.getTaskMaskComponent();
		}

		return null;
	}

	private boolean isDisableRefreshAsDefault()
	{
		return this instanceof IClassificationSchemeControlScripting
				|| this instanceof ICategoryTreeControlScripting
				|| this instanceof IMultiValueSelectionBoxScripting
				|| this instanceof IBaseSearchSelectionControlScripting;
	}

	public IDialog getDialog()
	{
		return dlg;
	}

	public IDoxisServer getDoxisServer()
	{
		return doxisServer;
	}

	@Override
	public IControlScriptingEvents getOnChangedEvents() throws EvitaWebException
	{
		// Built on the first call that finds a matching parent and reused afterwards; for any
		// other parent the result is null and the checks repeat on every call. Both search parent
		// types get a SearchTabEvents instance.
		if(postEvents == null)
			if(parent instanceof com.sytavia.evITAWeb.scripting.workflow.workitem.metadata.MetaDataScripting)
				postEvents = new com.sytavia.evITAWeb.scripting.control.events.workflow.metadata.MetaDataPostControlScriptingEvents(
						this);
			else if(parent instanceof com.sytavia.evITAWeb.scripting.search.SearchScripting)
			{
				postEvents = new SearchTabEvents(this);
			}
			else if(parent instanceof com.sytavia.evITAWeb.scripting.workflow.search.SearchScripting)
			{
				postEvents = new SearchTabEvents(this);
			}
			else if(parent instanceof com.sytavia.evITAWeb.scripting.record.RecordScripting)
			{
				postEvents = new ControlScriptingEvents(this);
			}

		return postEvents;
	}

	public Scripting getParent()
	{
		return parent;
	}

	public IControl getSourceControl()
	{
		return sourceControl;
	}

	@Override
	public boolean isRefreshDialog()
	{
		return refreshDialog;
	}

	public void printFields() throws EvitaWebException
	{
		// The loop appends to this initial text, so two fields named A and B are logged as "NO
		// FIELDS  0 : A  1 : B".
		String res = "NO FIELDS";
		if(dlg != null)
		{
			Vector<IControl> fields = dlg.getFields();
			if(fields != null && !fields.isEmpty())
			{
				for(int i = 0; i < fields.size(); i++)
				{
					IControl c = fields.elementAt(i);
					res += "  " + i + " : " + c.getName();
				}
			}
		}
		log.info(res);
	}

	/**
	 * Replaces the server resolved in the constructor; dlg is not resolved again.
	 */
	public void setDoxisServer(IDoxisServer doxisServer)
	{
		this.doxisServer = doxisServer;
	}

	/**
	 * Handlers set this to override the default chosen in the constructor.
	 */
	@Override
	public void setRefreshDialog(boolean refreshDialog)
	{
		this.refreshDialog = refreshDialog;
	}
}
