// Stand-in for the web client's RPCException.
package com.sytavia.cubeHelper.client.objects;

public class RPCException extends RuntimeException {
	public RPCException(String message) {
		super(message);
	}
}
