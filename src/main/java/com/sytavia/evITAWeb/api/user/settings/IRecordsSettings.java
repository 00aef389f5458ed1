package com.sytavia.evITAWeb.api.user.settings;

import com.sytavia.evITAWeb.api.options.ExclusiveMode;

/**
 * Sets how records are opened and what saving a new record does to the filing explorer.
 */
public interface IRecordsSettings {

	/**
	 * Gets the mode preference for opening a new record
	 * @return get the information about which exclusive mode should be used when opening the record
	 */
	public ExclusiveMode getOpenRecordExclusiveMode();

	/**
	 * Get the save mode preference that should be used for saving a new record after it was started as new object from a filing explorer.
	 * @see {@link #getOpenRecordExclusiveMode()}
	 */
	public SaveModeForNewRecord getSaveModeForNewRecord();

	/**
	 * Sets the mode preference for opening a new record
	 */
	public void setOpenRecordExclusiveMode(ExclusiveMode exclusiveMode);

	/**
	 * Sets the save mode preference that should be used for saving a new record after it was started as new object from a filing explorer.
	 * @see {@link #setOpenRecordExclusiveMode(ExclusiveMode)}
	 */
	public void setSaveModeForNewRecord(SaveModeForNewRecord preference);

	/**
	 * The int values do not follow declaration order: LEAVE_FILING_OPEN is 0 and CLOSE_FILING is
	 * 1. Use getValue, not ordinal, when persisting.
	 */
	public static enum SaveModeForNewRecord {
		/** Saving of record closes the filing explorer */
		CLOSE_FILING(1),
		/** Saving of record closes the filing explorer and immediately opens a new record in the explorer. */
		CLOSE_FILING_AND_OPEN_NEW_RECORD(2),
		/** Save the record and leave the filing explorer open to add additional objects. */
		LEAVE_FILING_OPEN(0),
		/** Saving the record leaves the filing explorer open and immediately opens a new record in the explorer. */
		LEAVE_FILING_OPEN_AND_OPEN_NEW_RECORD(3);

		/**
		 * The fixed value that identifies the mode, returned by getValue.
		 */
		private final int value;

		private SaveModeForNewRecord(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
}
