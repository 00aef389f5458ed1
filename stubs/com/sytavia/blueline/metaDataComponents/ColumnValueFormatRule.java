// Stand-in for the document server client API's ColumnValueFormatRule.
package com.sytavia.blueline.metaDataComponents;

public enum ColumnValueFormatRule {
	CALENDAR_WEEK_AND_YEAR, ICON, QUARTER_AND_YEAR
}
