// Stand-in for the document server client API's IColor.
package com.sytavia.blueline.metaDataComponents;

public interface IColor {
}
