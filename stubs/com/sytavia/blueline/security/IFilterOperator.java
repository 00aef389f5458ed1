// Stand-in for the document server client API's IFilterOperator.
package com.sytavia.blueline.security;

/**
 * How a filter rule entry compares a descriptor with its values.
 */
public enum IFilterOperator {
	EQUAL
}
