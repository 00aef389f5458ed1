// Stand-in for the document server client API's FrameType.
package com.sytavia.blueline.metaDataComponents;

public class FrameType {
}
