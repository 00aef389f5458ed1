// Stand-in for the document server client API's OrgaServiceException.
package com.sytavia.sedna.client.orgaservice;

public class OrgaServiceException extends RuntimeException {
}
