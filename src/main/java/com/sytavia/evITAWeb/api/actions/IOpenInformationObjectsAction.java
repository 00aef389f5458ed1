/*
 * Collects information objects to open, held in the string-keyed map returned by
 * getInformationObjects, and inherits the message fields of IMessageAction.
 */
package com.sytavia.evITAWeb.api.actions;

import com.sytavia.evITAWeb.api.objects.IInformationObject;

import java.util.Map;

public interface IOpenInformationObjectsAction extends IMessageAction 
{
	public void add(IInformationObject io);
	/**
	 * Unlike add(io), this overload takes a numeric type and an id and returns an
	 * IInformationObject.
	 */
	public IInformationObject add(int intType,String id);
	public boolean contains(IInformationObject io);
	
	public void remove(String key);
	public Map<String,IInformationObject> getInformationObjects();
	public void removeAll();
	
  @Deprecated
	public boolean isShowInformationObjectsTogether();
  @Deprecated
	public void setShowInformationObjectsTogether(boolean show);
}
