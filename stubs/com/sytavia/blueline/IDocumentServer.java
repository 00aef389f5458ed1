// Stand-in for the document server client API's IDocumentServer.
package com.sytavia.blueline;

import java.util.List;

import com.sytavia.blueline.audittrail.IAuditTrailService;
import com.sytavia.blueline.bpm.IBpmService;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IArchiveFolderClass;
import com.sytavia.blueline.metaDataComponents.IDescriptorMappingTable;
import com.sytavia.blueline.metaDataComponents.IFilingEnvironment;
import com.sytavia.blueline.metaDataComponents.IQueryClass;
import com.sytavia.blueline.metaDataComponents.IResultDlg;
import com.sytavia.blueline.metaDataComponents.IStringMatrix;

/**
 * The document server: logs in, hands out sessions, objects, metadata definitions and services.
 */
public interface IDocumentServer {

	public abstract ISystem getSystem(String systemName);

	public abstract ITicket login(ISystem system, String userName, char[] password);

	public abstract ISession createSession(ITicket ticket);

	public abstract String getSessionTicket(ISession session);

	public abstract ISerClassFactory getClassFactory();

	public abstract ISecurityManager getSecurityManager();

	public abstract IMetaDataConnector getMetaDataConnector(ISession session);

	public abstract IBpmService getBpmService(ISession session);

	public abstract IAuditTrailService getAuditTrailService(ISession session);

	public abstract IArchiveClass[] getArchiveClasses(ISession session);

	public abstract IArchiveFolderClass[] getArchiveFolderClasses(ISession session);

	public abstract IArchiveFolderClass getArchiveFolderClass(String classID, ISession session);

	public abstract IQueryClass[] getQueryClasses(ISession session);

	public abstract IQueryClass getQueryClass(String classID, ISession session);

	public abstract IResultDlg[] getResultDlgs(ISession session);

	public abstract IFilingEnvironment getEvitaFilingEnvironment(String filingEnvironmentID, ISession session);

	public abstract IValueDescriptor getDescriptor(String descriptorID, ISession session);

	public abstract IDescriptor getDescriptorForName(ISession session, String descriptorName);

	public abstract IDescriptor[] getDescriptorByName(String descriptorName, ISession session);

	public abstract IDescriptorProfile getDescriptorProfile(ISession session, String descriptorProfileID);

	public abstract IDescriptorMappingTable getDescriptorMappingTable(ISession session, String mappingTableID);

	public abstract IDescriptorMappingTable getDescriptorMappingTableByName(ISession session, String mappingTableName);

	public abstract IStringMatrix getStringMatrix(String matrixName, ISession session);

	public abstract IDocument getDocument4ID(String documentID, ISession session);

	public abstract IInformationObject getInformationObjectByID(String objectID, ISession session);

	public abstract IInformationObjects getDocumentsByIds(List<String> objectIDs, ISession session, VersionIdentifier versionIdentifier);

	public abstract IInformationObjects getInformationObjectsByIDs(ISession session, List<String> objectIDs, VersionIdentifier versionIdentifier, int loadMode, boolean loadDescriptors);

	public abstract IDocumentHitList query(IQueryParameter queryParameter, ISession session);

	public abstract IQueryParameter createSimilarDocumentsQuery(ISession session, IDocument document);

	public abstract void updateMutability(ISession session, IDocument document, int mutabilityType);

	public abstract IGroup getGroup(ISession session, String groupID);

	public abstract IGroup getGroupByName(ISession session, String groupName);
}
