// Stand-in for the document server client API's IQuickSearchShortcutDefinition.
package com.sytavia.blueline.metaDataComponents;

public interface IQuickSearchShortcutDefinition {
}
