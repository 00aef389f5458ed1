// Stand-in for the web client's RecordViewImpl.
package com.sytavia.cube.server.scripting.record;

import com.sytavia.evITAWeb.api.options.EnumReadonlyMode;
import com.sytavia.evITAWeb.api.record.IRecordView;

import java.util.EnumMap;
import java.util.Map;

/**
 * The view of a record: keeps the read-only mode a script set for each display item.
 */
public class RecordViewImpl implements IRecordView {

	private final Map<RecordDisplayItem, EnumReadonlyMode> itemReadonlyModes = new EnumMap<RecordDisplayItem, EnumReadonlyMode>(RecordDisplayItem.class);

	/**
	 * Returns null for an item whose mode no script set.
	 */
	@Override
	public EnumReadonlyMode getItemReadonlyMode(RecordDisplayItem item) {
		return itemReadonlyModes.get(item);
	}

	@Override
	public void setItemReadonlyMode(RecordDisplayItem item, EnumReadonlyMode type) {
		itemReadonlyModes.put(item, type);
	}
}
