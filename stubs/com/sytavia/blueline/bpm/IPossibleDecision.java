// Stand-in for the document server client API's IPossibleDecision.
package com.sytavia.blueline.bpm;

public interface IPossibleDecision {
}
