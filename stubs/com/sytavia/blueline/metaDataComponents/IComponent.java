// Stand-in for the document server client API's IComponent.
package com.sytavia.blueline.metaDataComponents;

public interface IComponent {
}
