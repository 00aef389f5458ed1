// Stand-in for the document server client API's IRetentionRule.
package com.sytavia.blueline;

public interface IRetentionRule {
}
