// Stand-in for the document server client API's BlueLineException.
package com.sytavia.blueline;

public class BlueLineException extends RuntimeException {
}
