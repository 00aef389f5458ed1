// Stand-in for the document server client API's IAuditRecord.
package com.sytavia.blueline.audittrail;

public interface IAuditRecord {

	public abstract String getDescription();
}
