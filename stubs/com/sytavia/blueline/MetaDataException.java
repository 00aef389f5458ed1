// Stand-in for the document server client API's MetaDataException.
package com.sytavia.blueline;

public class MetaDataException extends RuntimeException {
}
