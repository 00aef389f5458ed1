/*
 * Checked exception for a node that cannot be found, with a message built either from an object
 * name and ID or from a descriptor mapping's descriptor ID.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.metaDataComponents.IDescriptorMapping;

public class NodeNotFoundException extends Exception {
    private static final long serialVersionUID = -6133430543663209649L;

    public NodeNotFoundException(String objectName, String ID) {
        super("Node not found for " + objectName + " " + ID);
    }

    public NodeNotFoundException(IDescriptorMapping mapping) {
        super("Node not found for descriptor mapping for descriptorId=" + mapping.getDescriptorId());
    }

}
