/*
 * Marker interface that adds no members to the message action contract.
 */
package com.sytavia.evITAWeb.api.actions;

public interface ICloseTabBasicAction extends IMessageAction 
{
}
