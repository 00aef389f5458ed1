/*
 * Audit trail list view built on IList, with a photo display flag, string keys for its columns,
 * and row-indexed access to details and audit records. setDetails takes a row index, a key list
 * and a StringMatrix, and getAuditRecord reads a record by the same kind of row index.
 * getSourceInformationObject returns the blueline IInformationObject type, not the one in the
 * api.objects package.
 */
package com.sytavia.evITAWeb.api.audittrail;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.audittrail.IAuditRecord;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.evITAWeb.api.metadata.StringMatrix;

import java.util.List;

public interface IAuditTrailView extends IList  
{
	public boolean isShowPhoto();
	public void setShowPhoto(boolean bShowPhoto);
	
  /**
   * Columns are identified by these short string values rather than by the constant names.
   */
  public static final String COLUMN_TIME_STAMP = "timestamp";
  public static final String COLUMN_ROLE = "role";
  public static final String COLUMN_USER = "user";
  /**
   * COLUMN_USER_PICTURE and isShowPhoto are related by name only, and this interface declares no
   * link between them.
   */
  public static final String COLUMN_USER_PICTURE = "userpic";
  public static final String COLUMN_OPERATION = "op";
  public static final String COLUMN_DESCRIPTION = "desc";
  public static final String COLUMN_CATEGORY = "cat";
  public static final String COLUMN_TASK = "task";
  public static final String COLUMN_TASK_CODE = "taskcode";
  public static final String COLUMN_WORKBASKET = "wb";
  public static final String COLUMN_DEPUTY = "deputy";
  public static final String COLUMN_DEPUTY_ROLE = "deputyRole";
  
  public static final String COLUMN_DATABASE = "db";   

  
  /**
   * The three target reference groups follow the same pattern and differ only in the digit after
   * "targetref". The DB and DATE keys end in "namedb" and "namedate".
   */
  public static final String COLUMN_TARGET_REF1_ID = "targetref1id";
  public static final String COLUMN_TARGET_REF1_TYPE = "targetref1type";
  public static final String COLUMN_TARGET_REF1_NATIVE_TYPE = "targetref1ntype";
  public static final String COLUMN_TARGET_REF1_NAME = "targetref1name";
  public static final String COLUMN_TARGET_REF1_DB = "targetref1namedb";
  public static final String COLUMN_TARGET_REF1_DATE = "targetref1namedate";

  public static final String COLUMN_TARGET_REF2_ID = "targetref2id";
  public static final String COLUMN_TARGET_REF2_TYPE = "targetref2type";
  public static final String COLUMN_TARGET_REF2_NATIVE_TYPE = "targetref2ntype";
  public static final String COLUMN_TARGET_REF2_NAME = "targetref2name";
  public static final String COLUMN_TARGET_REF2_DB = "targetref2namedb";
  public static final String COLUMN_TARGET_REF2_DATE = "targetref2namedate";

  public static final String COLUMN_TARGET_REF3_ID = "targetref3id";
  public static final String COLUMN_TARGET_REF3_TYPE = "targetref3type";
  public static final String COLUMN_TARGET_REF3_NATIVE_TYPE = "targetref3ntype";
  public static final String COLUMN_TARGET_REF3_NAME = "targetref3name";
  public static final String COLUMN_TARGET_REF3_DB = "targetref3namedb";
  public static final String COLUMN_TARGET_REF3_DATE = "targetref3namedate";

  
  /**
   * The key list and the matrix are separate arguments, and nothing here ties their sizes
   * together.
   */
  public void setDetails(int rowIndex, List<String> lstKeys, StringMatrix matrix);
  /**
   * Takes a row index like setDetails does, and the interface fixes no range for it.
   */
  public IAuditRecord getAuditRecord(int rowIndex);
  public IInformationObject getSourceInformationObject();
}
