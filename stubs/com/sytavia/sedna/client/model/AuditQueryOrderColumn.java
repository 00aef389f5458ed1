// Stand-in for the document server client API's AuditQueryOrderColumn.
package com.sytavia.sedna.client.model;

public enum AuditQueryOrderColumn {
	TIMESTAMP
}
