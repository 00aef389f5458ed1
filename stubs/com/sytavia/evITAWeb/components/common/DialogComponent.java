// Stand-in for the web client's base of dialog components.
package com.sytavia.evITAWeb.components.common;

import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.RequiredControlHighlightMode;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.IControlScripting;
import com.sytavia.evITAWeb.api.metadata.StringMatrix;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * A dialog that keeps its fields and options as the host sets them.
 */
public class DialogComponent implements IDialog
{
	private final Vector<IControl> fields = new Vector<IControl>();
	private final Map<String, StringMatrix> stringMatrices = new HashMap<String, StringMatrix>();
	private String id;
	private String name;
	private String caption;
	private String displayName;
	private String header;
	private String footer;
	private int tabindex;
	private long width;
	private long height;
	private IControl focus;
	private DialogDisplay dialogDisplay;
	private IColor backgroundColor;
	private IColor backgroundColorForRequiredControls;
	private IColor highlightColorForRequiredControls;
	private RequiredControlHighlightMode highlightModeForRequiredControls;
	private boolean backgroundColorUsedByRequiredControls;
	private boolean overrideBackgroundColor;

	@Override
	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	@Override
	@Deprecated
	public String getName()
	{
		return name;
	}

	@Override
	@Deprecated
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	@Deprecated
	public String getCaption()
	{
		return caption;
	}

	@Override
	@Deprecated
	public void setCaption(String caption)
	{
		this.caption = caption;
	}

	@Override
	@Deprecated
	public String getDisplayName()
	{
		return displayName;
	}

	@Override
	@Deprecated
	public void setDisplayName(String displayname)
	{
		this.displayName = displayname;
	}

	@Override
	@Deprecated
	public String getHeader()
	{
		return header;
	}

	@Override
	@Deprecated
	public void setHeader(String header)
	{
		this.header = header;
	}

	@Override
	@Deprecated
	public String getFooter()
	{
		return footer;
	}

	@Override
	@Deprecated
	public void setFooter(String footer)
	{
		this.footer = footer;
	}

	@Override
	@Deprecated
	public void setTabindex(int tabindex)
	{
		this.tabindex = tabindex;
	}

	@Override
	public long getWidth()
	{
		return width;
	}

	public void setWidth(long width)
	{
		this.width = width;
	}

	@Override
	public long getHeight()
	{
		return height;
	}

	public void setHeight(long height)
	{
		this.height = height;
	}

	/**
	 * The fields themselves, so the host adds controls to this vector.
	 */
	@Override
	public Vector<IControl> getFields()
	{
		return fields;
	}

	/**
	 * The first field with the name, or null.
	 */
	@Override
	public IControl getFieldByName(String fieldname)
	{
		for (IControl field : fields)
		{
			if (fieldname != null && fieldname.equals(field.getName()))
			{
				return field;
			}
		}
		return null;
	}

	/**
	 * The fields keyed by their id; fields without an id are left out.
	 */
	@Override
	public Hashtable<Integer, IControl> getFieldsMap()
	{
		Hashtable<Integer, IControl> fieldsMap = new Hashtable<Integer, IControl>();
		for (IControl field : fields)
		{
			if (field.getId() != null)
			{
				fieldsMap.put(field.getId(), field);
			}
		}
		return fieldsMap;
	}

	@Override
	public IControl getFocus()
	{
		return focus;
	}

	@Override
	public void setFocus(IControl focus)
	{
		this.focus = focus;
	}

	/**
	 * Clears the changed state of every field.
	 */
	@Override
	public void resetDirty()
	{
		for (IControl field : fields)
		{
			field.setDirty(false);
		}
	}

	/**
	 * Null: no control scripting is registered on the stand-in.
	 */
	@Override
	public IControlScripting getControlScripting(String scriptTypeName, String objectTypeName)
	{
		return null;
	}

	/**
	 * The dialog's value list of that name, or null when it has none.
	 */
	@Override
	public StringMatrix getStringMatrix(String stringMatrixName)
	{
		return stringMatrices.get(stringMatrixName);
	}

	public void putStringMatrix(String stringMatrixName, StringMatrix stringMatrix)
	{
		stringMatrices.put(stringMatrixName, stringMatrix);
	}

	@Override
	public DialogDisplay getDialogDisplay()
	{
		return dialogDisplay;
	}

	@Override
	public void setDialogDisplay(final DialogDisplay dialogDisplay)
	{
		this.dialogDisplay = dialogDisplay;
	}

	@Override
	public IColor getBackgroundColor()
	{
		return backgroundColor;
	}

	@Override
	public void setBackgroundColor(IColor backgroundcolor)
	{
		this.backgroundColor = backgroundcolor;
	}

	@Override
	public IColor getBackgroundColorForRequiredControls()
	{
		return backgroundColorForRequiredControls;
	}

	@Override
	public void setBackgroundColorForRequiredControls(IColor backgroundcolorForRequiredControls)
	{
		this.backgroundColorForRequiredControls = backgroundcolorForRequiredControls;
	}

	@Override
	public IColor getHighlightColorForRequiredControls()
	{
		return highlightColorForRequiredControls;
	}

	@Override
	public void setHighlightColorForRequiredControls(IColor highlightColorForRequiredControls)
	{
		this.highlightColorForRequiredControls = highlightColorForRequiredControls;
	}

	@Override
	public RequiredControlHighlightMode getHighlightModeForRequiredControls()
	{
		return highlightModeForRequiredControls;
	}

	@Override
	public void setHighlightModeForRequiredControls(RequiredControlHighlightMode requiredControlHighlightMode)
	{
		this.highlightModeForRequiredControls = requiredControlHighlightMode;
	}

	@Override
	public boolean isBackgroundColorUsedByRequiredControls()
	{
		return backgroundColorUsedByRequiredControls;
	}

	@Override
	public void setBackgroundColorUsedByRequiredControls(boolean backgroundcolorForRequiredControlsUsed)
	{
		this.backgroundColorUsedByRequiredControls = backgroundcolorForRequiredControlsUsed;
	}

	@Override
	public boolean isOverrideBackgroundColor()
	{
		return overrideBackgroundColor;
	}

	@Override
	public void setOverrideBackgroundColor(boolean overridebackgroundcolor)
	{
		this.overrideBackgroundColor = overridebackgroundcolor;
	}
}
