package com.sytavia.evITAWeb.api.toolbar;

import com.sytavia.cubeHelper.client.scripting.ribbon.CustomIcon;

/**
 * A ribbon tab can contain buttons and groups. 
 * This interface defines a button on a ribbon tab
 */
public interface Button {
	
	/**
	 * Icon sizes for a button. Each constant takes its int from the matching CustomIconType, so
	 * both stay in step.
	 */
	public enum ButtonType  {
		/** 16 x 16 pixels */
		TYPE16(CustomIcon.CustomIconType.TYPE16.getType()),
		/** 16 x 24 pixels, too small for labels */
		TYPE_SMALL(CustomIcon.CustomIconType.TYPE_SMALL.getType()),
		/** 32 x 32 pixels */
		TYPE32(CustomIcon.CustomIconType.TYPE32.getType());
		
		/**
		 * The value copied from CustomIconType when the constant is created, and returned by
		 * getType.
		 */
		private int type;
		
		ButtonType(int type){
			this.type = type;
		}
		
		public int getType(){
			return type;
		}
	}

	/**
	 * The full Qualified Class Name of the class that should be executed
	 * on button click. 
	 * @return
	 */
	public String getClassToExecute();
	
	/**
	 * Internal Icon ID of an icon for this ribbon element
	 * @return
	 */
	public String getIconID();
	
	/**
	 * Returns the internal ID of the button.
	 */
	public String getId();

	/**
	 * Get relative icon path to the icon that should be visualized for this ribbon element. (Should be relative to the WebContent Folder).
	 * 
	 * @return
	 */
	public String getImagePath();
	
	/**
	 * Returns the internal name of the button. The displayed text comes from getTitle.
	 */
	public String getName();
	
	/**
	 * Gets title for the button
	 * @return title for the button
	 */
	public String getTitle();
	
	/**
	 * Deprecated. Returns the message shown before the action runs.
	 */
	@Deprecated
	public String getMessageBeforeAction();
	
	/**
	 * Deprecated. Returns the URL that the button redirects to.
	 */
	@Deprecated
	public String getRedirectionUrl();

	public String getToolTip();
	
	/**
	 * Returns the icon size of the button.
	 */
	public ButtonType getType();

	public void setClassToExecute(String className);

	/**
	 * Sets IDs for internal icons for this button.
	 * @param iconID value from enum
	 */
	public void setIconID(String iconID);

	public void setImagePath(String imagePath);
	
	/**
	 * @param messageBeforeAction The message to load before the execution of the Action is started.
	 */
	@Deprecated
	public void setMessageBeforeAction(String messageBeforeAction);

	public void setName(String name);
	
	/**
	 * Sets title for the button
	 * @param title title for the button
	 */
	public void setTitle(String title);
	
	@Deprecated
	public void setRedirectionUrl(String redirectionUrl);
	
	public void setToolTip(String tooltip);
	
	public void setType(ButtonType type);
	
	/**
	 * Returns true if the button action and the message before it run synchronously.
	 */
	public boolean isSynchronizedExecution();

	/**
	 * If true the action of button and message before process is executed synchronously 
	 * @param synchronizedExecution 
	 */
	public void setSynchronizedExecution(boolean synchronizedExecution);
}
