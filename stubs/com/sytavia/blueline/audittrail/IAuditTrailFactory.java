// Stand-in for the document server client API's IAuditTrailFactory.
package com.sytavia.blueline.audittrail;

import com.sytavia.blueline.IDocument;
import com.sytavia.foldermanager.IFolder;

/**
 * Creates audit records and the references to the objects they are about.
 */
public interface IAuditTrailFactory {

	public abstract IAuditTargetReference createReferenceForFolder(IFolder folder);

	public abstract IAuditTargetReference createReferenceForDocument(IDocument document);

	public abstract IAuditRecord createAuditRecord(String description, int operationNumber, IAuditTargetReference[] targetReferences);
}
