// Stand-in for the document server client API's SessionServiceException.
package com.sytavia.sedna.client.sessionservice;

public class SessionServiceException extends RuntimeException {
}
