// Stand-in for the document server client API's IWFWorkBasket.
package com.sytavia.wfl.bpmline.api;

public interface IWFWorkBasket {
	String getId();
	String getName();
	IWFWorkBasketContent getWorkBasketContent();
}
