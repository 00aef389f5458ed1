// Stand-in for the document server client API's IWFWorkBasketContent.
package com.sytavia.wfl.bpmline.api;

public interface IWFWorkBasketContent {
	IWFWorkItems getWorkItems();
}
