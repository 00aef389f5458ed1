package com.sytavia.evITAWeb.api.user.settings;

/**
 * Sets where the activity feed is placed, separately for documents, documents in tasks, records
 * and tasks.
 */
public interface IActivityFeedPositionSettings {

	/**
	 * Returns the Activity Feed Position for {@link IDocument}
	 */
	public ActivityFeedPosition getFeedPositionForDocument();

	/**
	 * Returns the Activity Feed Position for {@link IDocument} in Task
	 */
	public ActivityFeedPosition getFeedPositionForDocumentInTask();

	/**
	 * Returns the Activity Feed Position for {@link IInformationObject}
	 */
	public ActivityFeedPosition getFeedPositionForRecord();

	/**
	 * Returns the Activity Feed Position for {@link ITask}
	 */
	public ActivityFeedPosition getFeedPositionForTask();

	/**
	 * Sets the Activity Feed Position for {@link IDocument}
	 */
	public void setFeedPositionForDocument(ActivityFeedPosition activityFeedPosition);

	/**
	 * Sets the Activity Feed Position for {@link IDocument} in Task
	 */
	public void setFeedPositionForDocumentInTask(ActivityFeedPosition activityFeedPosition);

	/**
	 * Sets the Activity Feed Position for {@link IInformationObject}
	 */
	public void setFeedPositionForRecord(ActivityFeedPosition activityFeedPosition);

	/**
	 * Sets the Activity Feed Position for {@link ITask}
	 */
	public void setFeedPositionForTask(ActivityFeedPosition activityFeedPosition);
	
	/**
	 * Possible activity feed placements. DEFAULT leaves placement to the default, and HIDE does
	 * not show the feed.
	 */
	public enum ActivityFeedPosition {

		BOTTOM, DEFAULT, LEFT, HIDE, RIGHT, TOP

	}

}
