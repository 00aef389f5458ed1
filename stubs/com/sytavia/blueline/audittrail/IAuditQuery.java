// Stand-in for the document server client API's IAuditQuery.
package com.sytavia.blueline.audittrail;

import java.util.List;

/**
 * A search in the audit trail.
 */
public interface IAuditQuery {

	public abstract int getMaxHits();

	public abstract void setMaxHits(int maxHits);

	public abstract void setUserIDs(List<String> userIDs);

	public abstract void setOrderByStatements(String[] orderByStatements);
}
