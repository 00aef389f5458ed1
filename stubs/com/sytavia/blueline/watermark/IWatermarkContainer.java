// Stand-in for the document server client API's IWatermarkContainer.
package com.sytavia.blueline.watermark;

/**
 * The watermarks to put on the pages of a document.
 */
public interface IWatermarkContainer {

	/** Puts the watermark on the pages from firstPage to lastPage; lastPage 0 means up to the last page. */
	public abstract void addWatermark(IWatermark watermark, int firstPage, int lastPage);
}
