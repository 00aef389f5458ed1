// Stand-in for the document server client API's IDescriptorProfile.
package com.sytavia.blueline;

public interface IDescriptorProfile {
}
