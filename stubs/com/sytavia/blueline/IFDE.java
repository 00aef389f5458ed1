// Stand-in for the document server client API's IFDE.
package com.sytavia.blueline;

public interface IFDE {
}
