// Stand-in for the document server client API's IWatermark.
package com.sytavia.blueline.watermark;

/**
 * A watermark of any kind; the class factory hands it out by kind number.
 */
public interface IWatermark {
}
