// Stand-in for the document server client API's FMException.
package com.sytavia.foldermanager;

public class FMException extends RuntimeException {
}
