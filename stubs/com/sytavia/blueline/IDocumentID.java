// Stand-in for the document server client API's IDocumentID.
package com.sytavia.blueline;

import java.util.Date;

public interface IDocumentID {

	public abstract String getID();

	public abstract Date getDocumentDate();
}
