// Stand-in for the web client's TaskView.
package com.sytavia.cube.server.workflow.bpm;

import com.sytavia.blueline.ProcessDisplayItem;
import com.sytavia.blueline.ProcessDisplayOverviewItem;
import com.sytavia.evITAWeb.api.bpmservice.IProcessView;
import com.sytavia.evITAWeb.api.external.application.ExternalConfiguration;
import com.sytavia.evITAWeb.api.options.EnumReadonlyMode;
import com.sytavia.evITAWeb.scripting.bpmservice.task.TaskScripting;
import com.sytavia.evITAWeb.scripting.external.application.ExternalConfigurationImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * The view in which a task is shown: keeps the dialog and display types, which items are visible
 * or read-only, the item shown first and the external URL, as the task scripting set them.
 */
public class TaskView implements IProcessView {

	private final TaskScripting taskScripting;

	private String dialogType;

	private boolean exclusivelyOpen;

	private final Map<ProcessDisplayItem, Boolean> itemsVisible = new HashMap<ProcessDisplayItem, Boolean>();

	private final Map<ProcessDisplayItem, EnumReadonlyMode> itemsReadonlyMode = new HashMap<ProcessDisplayItem, EnumReadonlyMode>();

	private final Map<ProcessDisplayOverviewItem, Boolean> overviewItemsVisible = new HashMap<ProcessDisplayOverviewItem, Boolean>();

	private ProcessDisplayItem defaultProcessDisplayItem;

	private String processDisplayType;

	private final ExternalConfiguration externalConfiguration = new ExternalConfigurationImpl();

	/**
	 * The view belongs to the given task scripting, which builds it before its task is set.
	 */
	public TaskView(TaskScripting taskScripting) {
		this.taskScripting = taskScripting;
	}

	@Override
	public String getDialogType() {
		return dialogType;
	}

	@Override
	public void setDialogType(String dialogType) {
		this.dialogType = dialogType;
	}

	@Override
	public boolean isExclusivelyOpen() {
		return exclusivelyOpen;
	}

	/**
	 * An item is visible until a script hides it.
	 */
	@Override
	public boolean isItemVisible(ProcessDisplayItem item) {
		return !Boolean.FALSE.equals(itemsVisible.get(item));
	}

	@Override
	public void setItemVisible(ProcessDisplayItem item, Boolean visible) {
		itemsVisible.put(item, visible);
	}

	/**
	 * Returns null for an item whose mode no script set.
	 */
	@Override
	public EnumReadonlyMode getItemReadOnlyMode(ProcessDisplayItem item) {
		return itemsReadonlyMode.get(item);
	}

	@Override
	public void setItemReadonlyMode(ProcessDisplayItem item, EnumReadonlyMode mode) {
		itemsReadonlyMode.put(item, mode);
	}

	/**
	 * An overview item is visible until a script hides it.
	 */
	@Override
	public boolean isOverviewItemVisible(ProcessDisplayOverviewItem item) {
		return !Boolean.FALSE.equals(overviewItemsVisible.get(item));
	}

	@Override
	public void setOverviewItemVisible(ProcessDisplayOverviewItem item, Boolean visible) {
		overviewItemsVisible.put(item, visible);
	}

	@Override
	public ProcessDisplayItem getDefaultProcessDisplayItem() {
		return defaultProcessDisplayItem;
	}

	@Override
	public void setDefaultProcessDisplayItem(ProcessDisplayItem item) {
		this.defaultProcessDisplayItem = item;
	}

	@Override
	public String getProcessDisplayType() {
		return processDisplayType;
	}

	@Override
	public void setProcessDisplayType(String processDisplayType) {
		this.processDisplayType = processDisplayType;
	}

	@Override
	public ExternalConfiguration getExternalConfiguration() {
		return externalConfiguration;
	}
}
