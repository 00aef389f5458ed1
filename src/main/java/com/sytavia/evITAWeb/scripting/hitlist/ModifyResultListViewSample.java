/*
 * Adjusts how a hit list is displayed when it is initialized. A result dialog named Dateiablage,
 * in any letter case, hides the context menu. A source query class named _Dateiablage limits the
 * possible result views to the thumbnail view alone, while any other source only makes thumbnail
 * the default. In all cases shortcuts show on hover and the preview shows documents read-only.
 */
package com.sytavia.evITAWeb.scripting.hitlist;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.components.IListConfiguration;
import com.sytavia.evITAWeb.api.components.IPreviewConfiguration;

public class ModifyResultListViewSample extends HitListScripting {

    @Override
    public void onInit() throws EvitaWebException {
        IListConfiguration listConfiguration = getHitList().getConfiguration();
        
        if ( getHitList().getResultDlg() != null && "Dateiablage".equalsIgnoreCase(  getHitList().getResultDlg().getName() ) ) {
            listConfiguration.setContextMenuVisibility(false);
        }
        
        // A missing source context or query class falls through to the else branch, which only
        // sets the default view.
        if ( getSourceContext() != null && getSourceContext().getQueryClass() != null && "_Dateiablage".equalsIgnoreCase( getSourceContext().getQueryClass().getName() ) ) {
            listConfiguration.getPossibleResultListViews().clear();
            listConfiguration.getPossibleResultListViews().add( IListConfiguration.ResultListView.THUMBNAIL_VIEW );
        } else {
            listConfiguration.setDefaultResultListView(IListConfiguration.ResultListView.THUMBNAIL_VIEW);
        }
        
        listConfiguration.setShortcutsVisibleOnHover( true );
        listConfiguration.getPreviewConfiguration().setType( IPreviewConfiguration.PreviewType.DOCUMENT );
        listConfiguration.getPreviewConfiguration().setMode( IPreviewConfiguration.PreviewMode.READONLY );

    }
    
}
