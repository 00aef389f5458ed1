// Stand-in for the document server client API's IQueryClass.
package com.sytavia.blueline.metaDataComponents;

/**
 * A search mask's class.
 */
public interface IQueryClass extends IObjectClassBase {
}
