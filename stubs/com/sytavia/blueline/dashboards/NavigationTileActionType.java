// Stand-in for the document server client API's NavigationTileActionType.
package com.sytavia.blueline.dashboards;

/**
 * What a navigation tile action does when it is clicked or something is dropped on it.
 */
public enum NavigationTileActionType {
	EXECUTE_SCRIPT, NEW_PROCESS_INSTANCE, NEW_RECORD, OPEN_FILING_ENVIRONMENT, OPEN_PERSONAL_WORKBASKET, OPEN_QUERY, OPEN_REPORT, OPEN_WORKBASKET, QUICK_SEARCH
}
