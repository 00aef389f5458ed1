/*
 * Base for search dialog scripts. It holds the ribbon, the search dialog and an update-mask state,
 * all injected through setters. Its hooks do nothing or return null until a subclass overrides
 * them. getRibbon and getSearchDlg return null until their setters have run, so hooks that use
 * them depend on that injection happening first.
 */
package com.sytavia.evITAWeb.scripting.search;

import com.sytavia.blueline.IDocumentHitList;
import com.sytavia.blueline.IQueryParameter;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.search.ISearchDlg;
import com.sytavia.evITAWeb.api.toolbar.Toolbar;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

public class SearchScripting extends ScriptingBase
{
  /**
   * The two mask values are distinct bits (2 and 1). The state defaults to MASK_UPDATE_EVERY_TIME.
   */
  public static final int MASK_DO_NOT_UPDATE_ON_ERROR = 2;
  public static final int MASK_UPDATE_EVERY_TIME = 1;
  private Toolbar ribbon;
  private ISearchDlg searchDlg;
  private int updateMaskState = MASK_UPDATE_EVERY_TIME;

  public SearchScripting()
  {

  }

  public Toolbar getRibbon()
  {
    return this.ribbon;
  }

  public ISearchDlg getSearchDlg()
  {
    return this.searchDlg;
  }

  public int getUpdateMaskState()
  {
    return this.updateMaskState;
  }

  /**
   * Always false here; no subclass shown overrides it.
   */
  public boolean ifExecuteSearchOnInit()
  {
    return false;
  }

  /**
   * A null hit list is the default. ExecuteExternalSearch overrides this to supply its own hits.
   */
  public IDocumentHitList onExecute(IQueryParameter parm) throws EvitaWebException
  {
    return null;
  }

  /**
   * Returns null unless a subclass overrides it.
   */
  public String onExecuteSQL(String sql)
  {
    return null;
  }

  @Override
  public void onInit() throws EvitaWebException
  {
    // Do nothing here !!!!
  }

  /**
   * Returns no action unless overridden, as DisplaySearchResultsAsD3Layout and
   * ExternalCheckoutSearchScripting do.
   */
  public IBasicAction onSearchExecuted() throws EvitaWebException
  {
    return null;
  }

  @Override
  public void onSubmit() throws EvitaWebException
  {
    // Do nothing here !!!!
  }

  public void setRibbon(Toolbar ribbon)
  {
    this.ribbon = ribbon;
  }

  public void setSearchDlg(ISearchDlg searchDlg)
  {
    this.searchDlg = searchDlg;
  }

  /**
   * Takes any int; the value is not checked against the two mask constants.
   */
  public void setUpdateMaskState(int updateMaskState)
  {
    this.updateMaskState = updateMaskState;
  }
}
