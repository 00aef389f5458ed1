/*
 * Three boolean flags, batch archiving, multiple part documents and reset dialog, each exposed as
 * an is-getter and setter pair.
 */
package com.sytavia.evITAWeb.api.filing;

public interface IFilingView {


	public boolean isBatchArchivingEnabled();

	public void setBatchArchivingEnabled( boolean batchArchivingEnabled );
	
	public boolean isMultiplePartDocumentsEnabled();

	public void setMultiplePartDocumentsEnabled( boolean multiplePartDocumentsEnabled );

	boolean isResetDialogEnabled();
	
	void setResetDialogEnabled( boolean resetDialogEnabled );

}
