/*
 * Defines the string IDs of notification controls: buttons, a tab, ribbon groups, grid entries and
 * dropdown items. It extends no interface, and IDocumentListElements and IRecordElements both
 * extend it. A class implementing both still inherits each field once.
 */
package com.sytavia.evITAWeb.api.navigation;

public interface INotificationElements {
	// Notification buttons
	public static final String CREATE_NOTIFICATION_BUTTON = "createNotification";
	public static final String DELETE_NOTIFICATION_BUTTON = "deleteNotification";
	public static final String SAVE_NOTIFICATION_BUTTON = "saveNotification";
	
	// Tabs
	public static final String TAB_NOTIFICATIONS = "tabNotifications";
	
	// Ribbon groups
	public static final String RBN_GROUP_NOTIFICATION = "rbnGroupNotification";
	/**
	 * The singular and plural group names differ only by a trailing s, in both constant and value.
	 */
	public static final String RBN_GROUP_NOTIFICATION_SEARCH = "rbnGroupNotificationSearch";
	public static final String RBN_GROUP_NOTIFICATIONS = "rbnGroupNotifications";
	
	// Notifications grid
	public static final String SHOW_NOTIFICATION_EXPAND_DETAILS = "showExpandDetails";
	public static final String DISPLAY_REFERENCED_OBJECT_BUTTON = "displayRefObject";

	// Notification dropdown
	public static final String CREATE_SEARCH_NOTIFICATION_BUTTON = "addSearchNotification";
	public static final String CREATE_WORKBASKET_NOTIFICATION_BUTTON = "addWorkbasketNotofication";
}
