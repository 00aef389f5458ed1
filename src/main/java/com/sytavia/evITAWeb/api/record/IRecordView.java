/*
 * Reads and sets the read-only mode per record display area; RecordDisplayItem names the areas and
 * carries their int codes, which are neither consecutive nor in declaration order.
 */
package com.sytavia.evITAWeb.api.record;

import com.sytavia.evITAWeb.api.options.EnumReadonlyMode;

public interface IRecordView  {

	EnumReadonlyMode getItemReadonlyMode(RecordDisplayItem item);

	void setItemReadonlyMode(RecordDisplayItem item, EnumReadonlyMode type);
	
	public enum RecordDisplayItem {
		HISTORY (8),
		LINKS (7),
		NOTES (12),
		OBJECT_PROPERTIES (11),
		RATINGS (13),
		SUBSCRIPTIONS (10),
		USAGE (6);

		private int value;

		private RecordDisplayItem(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
}
