/*
 * Root contract for the control interfaces here. It covers identity (ID, HTML ID, name and
 * descriptor), position and size, and the visible, enabled, readonly, mandatory, dirty and
 * multivalue flags. It also carries notes, tooltips, tab order, proposal filtering and the
 * attached scripting. Position and size are plain longs, while the Dimension, Location and
 * IComponent forms are deprecated. Sub-interfaces add the value accessors.
 */
package com.sytavia.evITAWeb.api.controls;

import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.controls.scripting.IControlScripting;
import com.sytavia.evITAWeb.htmlControls.Control;
import com.sytavia.evITAWeb.htmlLayout.Dimension;
import com.sytavia.evITAWeb.htmlLayout.Location;

public interface IControl {

	/**
	 * Takes the concrete Control class rather than IControl, so callers need the implementation
	 * type.
	 */
	public int compare(Control objGUI);

	public String getDescriptorId();

	@Deprecated
	public Dimension getDimension();

	public long getHeight();

	public String getHtmlId();

	/**
	 * Boxed Integer rather than int, so a null ID can be returned.
	 */
	public Integer getId();

	public String getInternalDescriptorName();

	@Deprecated
	public Location getLocation();

	public int getMinInputLength();

	public int getMinProposalFilterLength();

	public String getName();

	public String getNoteColor();

	public String getNoteText();
	
	public String getOperator();

	public int getProposalFilter();

	public IControlScripting getScripting();

	public int getTabindex();

	public String getTooltipText();

	public long getWidth();

	public long getX();
	
	public long getY();
	
	public boolean isCentered();

	public boolean isDirty();

	public boolean isEnabled();

	public boolean isKeepValues();

	public boolean isMandatory();

	public boolean isMultivalue();

	public boolean isReadonly();

	public boolean isVisible();

	public void refresh();

	public void setDescriptorId(String descriptorId);

	@Deprecated
	public void setDimension(Dimension dimension);

	@Deprecated
	public void setDimension(IComponent dimension);

	public void setDirty(boolean newVal);

	public void setEnabled(boolean isEnabled);

	public void setInternalDescriptorName(String pDescriptorName);

	public void setKeepValues(boolean newVal);

	@Deprecated
	public void setLocation(IComponent dimension);

	@Deprecated
	public void setLocation(Location location);
	
	/**
	 * The non-deprecated way to place a control; the IComponent and Location overloads are
	 * deprecated.
	 */
	public void setLocation(long x, long y);

	public void setMandatory(boolean isMandatory);

	public void setMinInputLength(int minLength);

	public void setMinProposalFilterLength(int minLength);

	public void setMultivalue(boolean pIsMultivalue);

	public void setName(String name);

	public void setNoteColor(String newVal);

	public void setNoteText(String newVal);

	/**
	 * Declares a broad checked Exception, so every caller must catch or rethrow it.
	 */
	public void setOperator(String operator) throws Exception;

	public void setProposalFilter(int propfilter);

	public void setReadonly(boolean isReadonly);

	/**
	 * Both setScripting overloads throw the checked EvitaWebException; the second adds a notify
	 * flag.
	 */
	public void setScripting(IControlScripting pScripting) throws EvitaWebException;

	public void setScripting(IControlScripting pScripting, boolean notify) throws EvitaWebException;

	public void setSize(long width, long height);

	public void setTabindex(int newTabIndex);

	public void setTooltipText(String pTooltipText);

	public void setVisible(boolean isVisible);
}
