/*
 * Presets the search dialog in onInit: a date range from a fixed start date up to now, a 200-hit
 * limit, a 60 passed to setMaxSec, all versions and process instances only. onSubmit then sets the
 * database names to two fixed names.
 */
package com.sytavia.evITAWeb.scripting.search;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.search.ISearchDlg;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class SearchPreferencesSetupSample extends SearchScripting

{

  public SearchPreferencesSetupSample()
  {
  }

  public void onInit() throws EvitaWebException
  {
    SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
    Date heute = new Date();
    GregorianCalendar calendar = new GregorianCalendar();

    ISearchDlg s = this.getSearchDlg();

    // The literal matches the dd.MM.yyyy pattern, so parse yields a date. With a ParsePosition, a
    // mismatch would return null instead of throwing.
    Date from = formatter.parse("01.01.2001", new ParsePosition(0));
    calendar.setTime(heute);

    Date to = heute;
    s.setDateFrom(from);
    s.setDateTo(to);

    s.setHitLimit(200);
    // 1 * 60L evaluates to 60.
    s.setMaxSec(1 * 60L);

    s.setSearchForAllVersions(true);
    s.setSearchForProcessInstancesOnly(true);

  }

  public void onSubmit() throws EvitaWebException
  {
    // Assigned on every submit, after the user has filled in the dialog.
    String[] dbs = new String[] { "TESTDATEN", "TEST" };
    this.getSearchDlg().setDatabaseNames(dbs);
  }
}
