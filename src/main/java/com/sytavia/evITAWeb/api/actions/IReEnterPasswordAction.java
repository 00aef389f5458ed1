/*
 * Marker interface that adds no members to the basic action contract.
 */
package com.sytavia.evITAWeb.api.actions;

public interface IReEnterPasswordAction extends IBasicAction
{	
}
