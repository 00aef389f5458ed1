// Stand-in for the document server client API's ICreator.
package com.sytavia.blueline;

public interface ICreator {
}
