// Stand-in for the document server client API's IAuditTargetReference.
package com.sytavia.blueline.audittrail;

public interface IAuditTargetReference {
}
