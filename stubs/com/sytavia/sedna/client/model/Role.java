// Stand-in for the document server client API's Role.
package com.sytavia.sedna.client.model;

public class Role {
	private final String sednaId;

	public Role(String sednaId) {
		this.sednaId = sednaId;
	}

	public String getSednaId() {
		return this.sednaId;
	}
}
