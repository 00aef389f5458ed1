package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;

import java.util.ArrayList;
import java.util.List;

/**
 * In this class the overwritten method onCheckout() excludes all representations of a document
 * that are not of type ".tif" from the checkout.
 * 
 */
public class CustomizeCheckoutFilterReperesentations extends GlobalScripting {

	@Override
	public List<Integer> onCheckout(String documentId) throws EvitaWebException {
		// Returned indexes are the positions of representations to exclude; an empty list excludes
		// none.
		List<Integer> excludeRepresentation = new ArrayList<>();
		try {
			IDocument document4ID = getDoxisServer().getDocumentServer().getDocument4ID(documentId, getDoxisServer().getSession());
			// The count is read once; a document with no representations yields an empty list.
			for (int i = 0, fieldEnd =document4ID.getRepresentationCount(); i < fieldEnd; i++) {
				// Comparison is case-insensitive, so ".TIF" is kept too; a null type is excluded.
				if (!".tif".equalsIgnoreCase(document4ID.getRepresentation(i).getType())) {
					excludeRepresentation.add(Integer.valueOf(i));
				}
			}
		} catch (BlueLineException e) {
			throw new EvitaWebException(e);
		}

		// return list with indexes of representations which should be excluded from checkout
		return excludeRepresentation;
	}

}
