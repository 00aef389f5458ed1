// Stand-in for the web client's CubeKeyChangeComponent.
package com.sytavia.cube.server.dms.keychange;

import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.RequiredControlHighlightMode;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.context.IKeyChangeContext;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.scripting.IControlScripting;
import com.sytavia.evITAWeb.api.keychange.IKeyChangeDlg;
import com.sytavia.evITAWeb.api.metadata.StringMatrix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The key change dialog of a document: keeps its id, texts, size, controls, string matrices,
 * control scriptings, colours and the context it was opened in, as the host and scripts set them.
 */
public class CubeKeyChangeComponent implements IKeyChangeDlg {

	private String id;

	private String caption;

	private String displayName;

	private String footer;

	private String header;

	private String name;

	private int tabindex;

	private long height;

	private long width;

	private final Vector<IControl> fields = new Vector<IControl>();

	private IControl focus;

	private final List<StringMatrix> stringMatrices = new ArrayList<StringMatrix>();

	private final Map<String, IControlScripting> controlScriptings = new HashMap<String, IControlScripting>();

	private DialogDisplay dialogDisplay;

	private IKeyChangeContext keyChangeContext;

	private IColor backgroundColor;

	private IColor backgroundColorForRequiredControls;

	private IColor highlightColorForRequiredControls;

	private RequiredControlHighlightMode highlightModeForRequiredControls;

	private boolean backgroundColorUsedByRequiredControls;

	private boolean overrideBackgroundColor;

	@Override
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Deprecated
	@Override
	public String getCaption() {
		return caption;
	}

	@Deprecated
	@Override
	public void setCaption(String caption) {
		this.caption = caption;
	}

	@Deprecated
	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Deprecated
	@Override
	public void setDisplayName(String displayname) {
		this.displayName = displayname;
	}

	@Deprecated
	@Override
	public String getFooter() {
		return footer;
	}

	@Deprecated
	@Override
	public void setFooter(String footer) {
		this.footer = footer;
	}

	@Deprecated
	@Override
	public String getHeader() {
		return header;
	}

	@Deprecated
	@Override
	public void setHeader(String header) {
		this.header = header;
	}

	@Deprecated
	@Override
	public String getName() {
		return name;
	}

	@Deprecated
	@Override
	public void setName(String name) {
		this.name = name;
	}

	public int getTabindex() {
		return tabindex;
	}

	@Deprecated
	@Override
	public void setTabindex(int tabindex) {
		this.tabindex = tabindex;
	}

	@Override
	public long getHeight() {
		return height;
	}

	@Override
	public long getWidth() {
		return width;
	}

	public void setSize(long width, long height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * The scripting that the host registered for the script type and object type, or null.
	 */
	@Override
	public IControlScripting getControlScripting(String ScriptTypeName, String ObjectTypeName) throws EvitaWebException {
		return controlScriptings.get(controlScriptingKey(ScriptTypeName, ObjectTypeName));
	}

	public void setControlScripting(String scriptTypeName, String objectTypeName, IControlScripting controlScripting) {
		controlScriptings.put(controlScriptingKey(scriptTypeName, objectTypeName), controlScripting);
	}

	private static String controlScriptingKey(String scriptTypeName, String objectTypeName) {
		return scriptTypeName + '\t' + objectTypeName;
	}

	/**
	 * The first control of the dialog with the given name, or null.
	 */
	@Override
	public IControl getFieldByName(String fieldname) {
		for (IControl control : fields) {
			if (control.getName() != null && control.getName().equals(fieldname)) {
				return control;
			}
		}
		return null;
	}

	/**
	 * Returns the kept controls themselves, so the host adds the dialog's controls to them.
	 */
	@Override
	public Vector<IControl> getFields() {
		return fields;
	}

	/**
	 * The controls that have an id, by id.
	 */
	@Override
	public Hashtable<Integer, IControl> getFieldsMap() {
		Hashtable<Integer, IControl> fieldsMap = new Hashtable<Integer, IControl>();
		for (IControl control : fields) {
			if (control.getId() != null) {
				fieldsMap.put(control.getId(), control);
			}
		}
		return fieldsMap;
	}

	@Override
	public IControl getFocus() {
		return focus;
	}

	@Override
	public void setFocus(IControl focus) {
		this.focus = focus;
	}

	/**
	 * The first string matrix added with the given name, or null.
	 */
	@Override
	public StringMatrix getStringMatrix(String stringMatrixName) {
		for (StringMatrix stringMatrix : stringMatrices) {
			if (stringMatrix.getName() != null && stringMatrix.getName().equals(stringMatrixName)) {
				return stringMatrix;
			}
		}
		return null;
	}

	public void addStringMatrix(StringMatrix stringMatrix) {
		stringMatrices.add(stringMatrix);
	}

	/**
	 * Marks every control of the dialog as unchanged.
	 */
	@Override
	public void resetDirty() throws EvitaWebException {
		for (IControl control : fields) {
			control.setDirty(false);
		}
	}

	@Override
	public DialogDisplay getDialogDisplay() {
		return dialogDisplay;
	}

	@Override
	public void setDialogDisplay(DialogDisplay dialogDisplay) {
		this.dialogDisplay = dialogDisplay;
	}

	@Override
	public IKeyChangeContext getKeyChangeContext() {
		return keyChangeContext;
	}

	public void setKeyChangeContext(IKeyChangeContext keyChangeContext) {
		this.keyChangeContext = keyChangeContext;
	}

	@Override
	public IColor getBackgroundColor() {
		return backgroundColor;
	}

	@Override
	public void setBackgroundColor(IColor backgroundcolor) {
		this.backgroundColor = backgroundcolor;
	}

	@Override
	public IColor getBackgroundColorForRequiredControls() {
		return backgroundColorForRequiredControls;
	}

	@Override
	public void setBackgroundColorForRequiredControls(IColor backgroundcolorForRequiredControls) {
		this.backgroundColorForRequiredControls = backgroundcolorForRequiredControls;
	}

	@Override
	public IColor getHighlightColorForRequiredControls() {
		return highlightColorForRequiredControls;
	}

	@Override
	public void setHighlightColorForRequiredControls(IColor backgroundcolorForRequiredControls) {
		this.highlightColorForRequiredControls = backgroundcolorForRequiredControls;
	}

	@Override
	public RequiredControlHighlightMode getHighlightModeForRequiredControls() {
		return highlightModeForRequiredControls;
	}

	@Override
	public void setHighlightModeForRequiredControls(RequiredControlHighlightMode requiredControlHighlightMode) {
		this.highlightModeForRequiredControls = requiredControlHighlightMode;
	}

	@Override
	public boolean isBackgroundColorUsedByRequiredControls() {
		return backgroundColorUsedByRequiredControls;
	}

	@Override
	public void setBackgroundColorUsedByRequiredControls(boolean backgroundcolorForRequiredControlsUsed) {
		this.backgroundColorUsedByRequiredControls = backgroundcolorForRequiredControlsUsed;
	}

	@Override
	public boolean isOverrideBackgroundColor() {
		return overrideBackgroundColor;
	}

	@Override
	public void setOverrideBackgroundColor(boolean overridebackgroundcolor) {
		this.overrideBackgroundColor = overridebackgroundcolor;
	}
}
