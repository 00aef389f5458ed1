// Stand-in for the document server client API's IStampDefinition.
package com.sytavia.blueline.metaDataComponents;

public interface IStampDefinition {
}
