// Stand-in for the document server client API's ICheckOutInfo.
package com.sytavia.blueline;

/**
 * Present on a document while it is checked out.
 */
public interface ICheckOutInfo {
}
