// Stand-in for the document server client API's IAuditTrailService.
package com.sytavia.blueline.audittrail;

/**
 * Writes audit records for one session.
 */
public interface IAuditTrailService {

	public abstract IAuditTrailFactory getFactory();

	public abstract void log(IAuditRecord auditRecord);
}
