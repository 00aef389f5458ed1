/*
 * Holds application-wide settings as a mutable bean in which each field has a default and a getter
 * and setter pair. The navigation tile map is created once and handed out as the same instance, so
 * callers fill it in place. The no-results dialog is kept as a three-state mode starting at
 * UNCHANGED, while its boolean accessors can only read or write TRUE and FALSE.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.metaDataComponents.IDictionary;
import com.sytavia.cube.client.login.objects.LoginReturnObject;
import com.sytavia.evITAWeb.api.objects.IGlobalSettings;
import com.sytavia.evITAWeb.api.objects.INavigationTileDefinitionState;

import java.util.HashMap;
import java.util.Map;

public class GlobalSettings implements IGlobalSettings
{
 /**
  * Both audit trail operation numbers have no initializer and so start at 0 until their setters
  * run.
  */
 private int auditTrailOperationNumberForInviteUsers;
 private int auditTrailOperationNumberForSharing;
 private boolean bpmWorkflowDefault=true;
 private VersionUsage defaultFavoriteVersionUsage= VersionUsage.CURRENT_VERSION;
 private int defaultTimeOutForPleaseWaitDialog=120000;
 private IDictionary dictionary;
 private boolean doRedirect=true;
 private boolean loadOrganizationStructureOnStartUp=false;
 /**
  * Stored under the name logoutURL but read and written through getPostLogoutURL and
  * setPostLogoutURL.
  */
 private String logoutURL=null;
 private int optShowStackTrace=0;
 @Deprecated
 private String redirectURL= null;
 private String serverUnavailableUrl = null;
 private String sessionTimeoutURL=null;
 /**
  * Three-state value: UNCHANGED until setShowNoResultsDialog is called, after which only TRUE or
  * FALSE can be stored here.
  */
 private LoginReturnObject.GlobalParameterMode showNoResultsDialog=LoginReturnObject.GlobalParameterMode.UNCHANGED;
 private boolean storeReadonlyControlsFromMask = false;
 private boolean useWorkFlowCache=true;
 /**
  * Never replaced; getNavigationTileDefinitions returns this same instance, so entries added by
  * callers stay here.
  */
 private Map<String, INavigationTileDefinitionState> navigationTileDefinitionScripting= new HashMap<String, INavigationTileDefinitionState>();
 private String globalQuickSearchDefinitionId;



public int getAuditTrailOperationNumberForInviteUsers()
{
 return auditTrailOperationNumberForInviteUsers;
}


public int getAuditTrailOperationNumberForSharing()
{
 return auditTrailOperationNumberForSharing;
}


public IGlobalSettings.VersionUsage getDefaultFavoriteVersionUsage()
{
 return defaultFavoriteVersionUsage;
}


public int getDefaultTimeOutForPleaseWaitDialog()
{
 return defaultTimeOutForPleaseWaitDialog;
}


public IDictionary getDictionary()
{
 return dictionary;
}


public String getPostLogoutURL()
{
 return logoutURL;
}
    @Deprecated
public String getRedirectURL()
{
  return redirectURL;
    }

/**
 * The field is spelled serverUnavailableUrl while the accessors use URL; both refer to the same
 * value.
 */
public String getServerUnavailableURL()
 {
        return serverUnavailableUrl;
 }

public String getSessionTimeoutURL()
{
 return sessionTimeoutURL;
}


/**
 * Returns the raw mode, which can still be UNCHANGED, whereas isShowNoResultsDialog folds that
 * case into false.
 */
public LoginReturnObject.GlobalParameterMode getShowNoResultsDialog()
{
  return showNoResultsDialog;
}


public int getShowStackTrace()
{
 return optShowStackTrace;
}


public boolean ifLoadOrganizationStructureOnStartUp()
{
 return loadOrganizationStructureOnStartUp;
}


public boolean isBpmWorkflowDefault()
{
   return bpmWorkflowDefault;
}


public boolean isDoRedirect()
{
 return doRedirect;
}


/**
 * True only for TRUE; both FALSE and UNCHANGED give false, so callers that must tell "not set"
 * from "off" need getShowNoResultsDialog.
 */
public  boolean isShowNoResultsDialog()
{
 return showNoResultsDialog == LoginReturnObject.GlobalParameterMode.TRUE;
}


public boolean isStoreReadonlyControlsFromMask() {
  return storeReadonlyControlsFromMask;
}

public boolean isUseWorkFlowCache()
{
   return useWorkFlowCache;
}


public void setAuditTrailOperationNumberForInviteUsers(int operationNumber)
{
  auditTrailOperationNumberForInviteUsers=operationNumber;
}


public void setAuditTrailOperationNumberForSharing(int operationNumber)
{
  auditTrailOperationNumberForSharing=operationNumber;
}


public void setBpmWorkflowDefault(boolean bpmWorkflowDefault)
{
  this.bpmWorkflowDefault=bpmWorkflowDefault;
}


public void setDefaultFavoriteVersionUsage(IGlobalSettings.VersionUsage versionUsage)
{
  defaultFavoriteVersionUsage=versionUsage;
}


public void setDefaultTimeOutForPleaseWaitDialog(int timeout)
{
 defaultTimeOutForPleaseWaitDialog=timeout;
}


public void setDictionary(IDictionary dictionary)
{
  this.dictionary=dictionary;
}


public void setDoRedirect(boolean doRedirect)
{
 this.doRedirect=doRedirect;
}


public void setLoadOrganizationStructureOnStartUp(boolean loadOrganizationStructureOnStartUp)
{
  this.loadOrganizationStructureOnStartUp= loadOrganizationStructureOnStartUp;
}


public void setPostLogoutURL(String postLogoutURL)
{
 this.logoutURL=postLogoutURL;
}
    @Deprecated
public void setRedirectURL(String redirectURL)
{
 this.redirectURL = redirectURL;
    }

public void setServerUnavailableURL(String serverUnavailableURL)
 {
        this.serverUnavailableUrl = serverUnavailableURL;
 }


public void setSessionTimeoutURL(String sessionTimeoutURL)
{
  this.sessionTimeoutURL=sessionTimeoutURL;
}


/**
 * Maps true to TRUE and false to FALSE; no setter here puts the mode back to UNCHANGED.
 */
public void setShowNoResultsDialog(boolean noResultDialog)
{
 this.showNoResultsDialog= noResultDialog ? LoginReturnObject.GlobalParameterMode.TRUE : LoginReturnObject.GlobalParameterMode.FALSE;
}


/**
 * Stored as a plain int with no range check, so any value is kept as given.
 */
public void setShowStackTrace(int showStackTrace)
{
 optShowStackTrace=showStackTrace;
}


public void setStoreReadonlyControlsFromMask(boolean storeReadonlyControlsFromMask) {
    this.storeReadonlyControlsFromMask = storeReadonlyControlsFromMask;
  }

public void setUseWorkFlowCache(boolean useWorkFlowCache)
{
  this.useWorkFlowCache=useWorkFlowCache;
}



    public String getGlobalQuickSearchDefinitionId() {
        return globalQuickSearchDefinitionId;
    }

    public void setGlobalQuickSearchDefinitionId(String globalQuickSearchDefinitionId) {
        this.globalQuickSearchDefinitionId = globalQuickSearchDefinitionId;
    }

    /**
     * Returns the live map, not a copy, so changes made through it are seen by every later caller.
     */
    @Override
    public Map<String, INavigationTileDefinitionState> getNavigationTileDefinitions()
    {
        return navigationTileDefinitionScripting;
    }


}
