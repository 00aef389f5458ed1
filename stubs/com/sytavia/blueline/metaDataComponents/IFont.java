// Stand-in for the document server client API's IFont.
package com.sytavia.blueline.metaDataComponents;

public interface IFont {
}
