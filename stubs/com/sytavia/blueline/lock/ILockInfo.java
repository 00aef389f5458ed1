// Stand-in for the document server client API's ILockInfo.
package com.sytavia.blueline.lock;

public interface ILockInfo {
}
