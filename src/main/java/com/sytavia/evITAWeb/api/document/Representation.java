/*
 * Deprecated wrapper over a library representation, exposing its type and description as strings.
 */
package com.sytavia.evITAWeb.api.document;

import com.sytavia.blueline.IRepresentation;

@Deprecated
public abstract interface Representation
{
	public abstract IRepresentation getRepresentation();

	public abstract String getType();

	public abstract String getDescription();
}
