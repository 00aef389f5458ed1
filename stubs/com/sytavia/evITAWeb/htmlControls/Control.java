// Stand-in for the web client's Control.
package com.sytavia.evITAWeb.htmlControls;

import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.IControlScripting;
import com.sytavia.evITAWeb.htmlLayout.Dimension;
import com.sytavia.evITAWeb.htmlLayout.Location;

/**
 * Base of the dialog controls: every property is kept as set and handed back.
 */
public class Control implements IControl
{
	private Integer id;
	private String name;
	private String htmlId;
	private String descriptorId;
	private String internalDescriptorName;
	private String noteColor;
	private String noteText;
	private String operator;
	private String tooltipText;
	private int minInputLength;
	private int minProposalFilterLength;
	private int proposalFilter;
	private int tabindex;
	private long x;
	private long y;
	private long width;
	private long height;
	private Dimension dimension;
	private Location location;
	private IComponent dimensionComponent;
	private IComponent locationComponent;
	private IControlScripting scripting;
	private boolean centered;
	private boolean dirty;
	private boolean enabled = true;
	private boolean keepValues;
	private boolean mandatory;
	private boolean multivalue;
	private boolean readonly;
	private boolean visible = true;

	/**
	 * Orders controls by tab index.
	 */
	@Override
	public int compare(Control objGUI)
	{
		return Integer.compare(tabindex, objGUI.tabindex);
	}

	@Override
	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public String getHtmlId()
	{
		return htmlId;
	}

	public void setHtmlId(String htmlId)
	{
		this.htmlId = htmlId;
	}

	@Override
	public String getDescriptorId()
	{
		return descriptorId;
	}

	@Override
	public void setDescriptorId(String descriptorId)
	{
		this.descriptorId = descriptorId;
	}

	@Override
	public String getInternalDescriptorName()
	{
		return internalDescriptorName;
	}

	@Override
	public void setInternalDescriptorName(String pDescriptorName)
	{
		this.internalDescriptorName = pDescriptorName;
	}

	@Override
	public String getNoteColor()
	{
		return noteColor;
	}

	@Override
	public void setNoteColor(String newVal)
	{
		this.noteColor = newVal;
	}

	@Override
	public String getNoteText()
	{
		return noteText;
	}

	@Override
	public void setNoteText(String newVal)
	{
		this.noteText = newVal;
	}

	@Override
	public String getOperator()
	{
		return operator;
	}

	@Override
	public void setOperator(String operator)
	{
		this.operator = operator;
	}

	@Override
	public String getTooltipText()
	{
		return tooltipText;
	}

	@Override
	public void setTooltipText(String pTooltipText)
	{
		this.tooltipText = pTooltipText;
	}

	@Override
	public int getMinInputLength()
	{
		return minInputLength;
	}

	@Override
	public void setMinInputLength(int minLength)
	{
		this.minInputLength = minLength;
	}

	@Override
	public int getMinProposalFilterLength()
	{
		return minProposalFilterLength;
	}

	@Override
	public void setMinProposalFilterLength(int minLength)
	{
		this.minProposalFilterLength = minLength;
	}

	@Override
	public int getProposalFilter()
	{
		return proposalFilter;
	}

	@Override
	public void setProposalFilter(int propfilter)
	{
		this.proposalFilter = propfilter;
	}

	@Override
	public int getTabindex()
	{
		return tabindex;
	}

	@Override
	public void setTabindex(int newTabIndex)
	{
		this.tabindex = newTabIndex;
	}

	@Override
	public long getX()
	{
		return x;
	}

	@Override
	public long getY()
	{
		return y;
	}

	@Override
	public void setLocation(long x, long y)
	{
		this.x = x;
		this.y = y;
	}

	@Override
	public long getWidth()
	{
		return width;
	}

	@Override
	public long getHeight()
	{
		return height;
	}

	@Override
	public void setSize(long width, long height)
	{
		this.width = width;
		this.height = height;
	}

	@Override
	@Deprecated
	public Dimension getDimension()
	{
		return dimension;
	}

	@Override
	@Deprecated
	public void setDimension(Dimension dimension)
	{
		this.dimension = dimension;
	}

	@Override
	@Deprecated
	public void setDimension(IComponent dimension)
	{
		this.dimensionComponent = dimension;
	}

	@Override
	@Deprecated
	public Location getLocation()
	{
		return location;
	}

	@Override
	@Deprecated
	public void setLocation(Location location)
	{
		this.location = location;
	}

	@Override
	@Deprecated
	public void setLocation(IComponent dimension)
	{
		this.locationComponent = dimension;
	}

	@Override
	public IControlScripting getScripting()
	{
		return scripting;
	}

	@Override
	public void setScripting(IControlScripting pScripting)
	{
		this.scripting = pScripting;
	}

	/**
	 * Keeps the scripting; the stand-in has no listeners to notify.
	 */
	@Override
	public void setScripting(IControlScripting pScripting, boolean notify)
	{
		this.scripting = pScripting;
	}

	@Override
	public boolean isCentered()
	{
		return centered;
	}

	public void setCentered(boolean centered)
	{
		this.centered = centered;
	}

	@Override
	public boolean isDirty()
	{
		return dirty;
	}

	@Override
	public void setDirty(boolean newVal)
	{
		this.dirty = newVal;
	}

	@Override
	public boolean isEnabled()
	{
		return enabled;
	}

	@Override
	public void setEnabled(boolean isEnabled)
	{
		this.enabled = isEnabled;
	}

	@Override
	public boolean isKeepValues()
	{
		return keepValues;
	}

	@Override
	public void setKeepValues(boolean newVal)
	{
		this.keepValues = newVal;
	}

	@Override
	public boolean isMandatory()
	{
		return mandatory;
	}

	@Override
	public void setMandatory(boolean isMandatory)
	{
		this.mandatory = isMandatory;
	}

	@Override
	public boolean isMultivalue()
	{
		return multivalue;
	}

	@Override
	public void setMultivalue(boolean pIsMultivalue)
	{
		this.multivalue = pIsMultivalue;
	}

	@Override
	public boolean isReadonly()
	{
		return readonly;
	}

	@Override
	public void setReadonly(boolean isReadonly)
	{
		this.readonly = isReadonly;
	}

	@Override
	public boolean isVisible()
	{
		return visible;
	}

	@Override
	public void setVisible(boolean isVisible)
	{
		this.visible = isVisible;
	}

	/**
	 * The stand-in draws nothing, so there is nothing to redraw.
	 */
	@Override
	public void refresh()
	{
	}
}
