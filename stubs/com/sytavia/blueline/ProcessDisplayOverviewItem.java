// Stand-in for the document server client API's ProcessDisplayOverviewItem.
package com.sytavia.blueline;

public class ProcessDisplayOverviewItem {
}
