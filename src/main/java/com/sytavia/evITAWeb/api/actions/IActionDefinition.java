/*
 * Holds string constants that name actions. The interface declares no methods, so implementing or
 * referencing it only brings these names into scope.
 */
package com.sytavia.evITAWeb.api.actions;

public interface IActionDefinition
{
	public static final String REFRESH_PARENT = "refresh_parent";
	public static final String CUSTOM = "custom_";
	public static final String LOADDOCINVIEWER = "loaddoc";
	public static final String SUSPEND_RESUME = "suspend";
	
  public static final String PIRIGHTS = "ID_PIRights";
  public static final String RELEASE = "ID_PIRelease";
  public static final String SENDCC = "ID_PISendCopy";
  public static final String MAIL = "ID_SendWILink";
  public static final String DELEGATE = "ID_PIDelegate";
  
  /**
   * SAVE_DESC, SAVE_WI and SAVE_FOLDER hold the same string, so an equality check against any one
   * of them also matches the other two.
   */
  public final static String SAVE_DESC = "Save";
  public final static String SAVE_WI = "Save";
  public final static String SAVE_FOLDER = "Save";
  public final static String SAVE_DOC = "saveDocument";
  public final static String SAVE_PI = "SavePI";
  public static final String CLOSETAB = "closetab";
  public static final String CLEARVIEWER = "clearviewer";  
  public static final String SEARCH = "SearchButton";
  
  

  
}
