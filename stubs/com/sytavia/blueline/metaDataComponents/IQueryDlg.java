// Stand-in for the document server client API's IQueryDlg.
package com.sytavia.blueline.metaDataComponents;

public interface IQueryDlg {
}
