/*
 * Wires a refresh button on an archive dialog so that clicking it opens a server page for the
 * dialog's current file in a named frame. onInit picks the button. It prefers the field named
 * RefreshDocument and otherwise takes the first button among the dialog's fields, then installs an
 * anonymous button scripting on it. Its onClick stores the file name in the server session under
 * uploadfile. It then builds the page URL from the request URL and subsession name and returns an
 * external-open configuration aimed at the frame genframe.
 */
package com.sytavia.evITAWeb.scripting.archive;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.archive.IArchiveDlg;
import com.sytavia.evITAWeb.api.controls.IButton;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;
import com.sytavia.evITAWeb.scripting.control.ButtonScripting;

import java.net.MalformedURLException;
import java.net.URL;

public class RefreshViewerScripting extends ArchiveScripting {

	@Override
	public void onInit() throws EvitaWebException {
		IControl control = getArchiveDlg().getFieldByName("RefreshDocument");
		
		// Fall back to the first button of the dialog
		if (control == null) {
			for ( IControl field : getArchiveDlg().getFields() ) {
				if (field instanceof IButton) {
					control = field;
					break;
				}
			}
		}

		// If neither the named lookup nor the fallback loop found a button, nothing is attached
		// and onInit has no effect.
		if (null != control && control instanceof IButton) {
			IButton button = (IButton) control;
			button.setScripting(new ButtonScripting(this, button) {
				@Override
				public IBasicAction onClick() throws EvitaWebException {
					IDialog dialog = this.getDialog();
					IArchiveDlg dlg = null;
					if (dialog instanceof IArchiveDlg) {
						dlg = (IArchiveDlg) this.dlg;
					}
				
					IExternalConfiguration configuration = Doxis4ClassFactory.createOpenExternalConfiguration();
					String subsessionName = getDoxisServer().getSubSessionName();
					String sUrlWebClient = getDoxisServer().getRequestURL() + "/customJsps/doctemplates/getdocument.jsp?";
					sUrlWebClient +=  "&subsession=" + subsessionName;
					String fileName = dlg.getFileName();
					// The file name is not put in the query string; it reaches the page only as
					// the session object uploadfile, while the subsession name and target frame go
					// in the URL.
					getDoxisServer().addSessionObject("uploadfile", fileName);
					sUrlWebClient += "&targetframe="+"genframe";

					URL urlWebClient;
					try {
						urlWebClient = new URL(sUrlWebClient);
						configuration.getOpenURLConfiguration().setURL(urlWebClient);
					} catch (MalformedURLException e) {
						// A malformed URL surfaces as an EvitaWebException instead of a
						// configuration being returned without a URL.
						throw new EvitaWebException(e);
					}
					configuration.setTargetFrame("genframe");
					return configuration;
				}
			});
		}

	}
}
