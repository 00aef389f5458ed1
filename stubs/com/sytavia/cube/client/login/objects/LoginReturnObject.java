// Stand-in for the web client's LoginReturnObject.
package com.sytavia.cube.client.login.objects;

public class LoginReturnObject {

	/**
	 * A global parameter that the login either leaves as it is or switches on or off.
	 */
	public enum GlobalParameterMode {
		UNCHANGED, TRUE, FALSE
	}
}
