// Stand-in for the document server client API's IWorkbasketContent.
package com.sytavia.blueline.bpm;

/**
 * The query that fills a workbasket's list of work items.
 */
public interface IWorkbasketContent {

	public abstract String getSqlStatement();

	public abstract void setSqlStatement(String sqlStatement);

	public abstract int getHitLimit();

	public abstract void setHitLimit(int hitLimit);
}
