// Stand-in for the document server client API's IOrgaElement.
package com.sytavia.blueline;

/**
 * An element of the organization structure: a user, group or role.
 */
public interface IOrgaElement {

	public abstract String getID();

	/** Same value as {@link #getID()}; both spellings are in use. */
	public abstract String getId();

	public abstract String getName();

	public abstract OrgaElementType getOrgaElementType();
}
