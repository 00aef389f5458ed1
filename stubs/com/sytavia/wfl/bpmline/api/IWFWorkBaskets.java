// Stand-in for the document server client API's IWFWorkBaskets.
package com.sytavia.wfl.bpmline.api;

public interface IWFWorkBaskets {
	IWFWorkBasket getItemByGUID(String guid);
}
