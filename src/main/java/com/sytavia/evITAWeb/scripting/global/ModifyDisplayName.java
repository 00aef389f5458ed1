/*
 * Replaces the names shown for documents, organization elements, work baskets and work items with
 * prefixed forms. Documents join the prefix and name with a space, while the other three use a
 * hyphen. A document's display type is changed only when its archive class is named "AG1". Both
 * document methods return null when the document has no archive class.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IOrgaElement;
import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFWorkBasket;
import com.sytavia.wfl.bpmline.api.IWFWorkItem;

/**
 * This class modifies the output of display name and type when accessing an information object. <br>
 *
 */

public class ModifyDisplayName extends GlobalScripting {

	/**
	 * Returns null when the document has no archive class. Otherwise it returns the prefix, a
	 * space and the base name, or the prefix alone when the base name is null. For example, base
	 * name "Invoice 12" becomes the prefix followed by " Invoice 12".
	 */
	@Override
	public String getDisplayName(IDocument insideObj) throws EvitaWebException {
		String baseName = insideObj.getDisplayName();
		try {

			IArchiveClass archiveClass = insideObj.getArchiveClass();

			// return null if no class exists
			if (null == archiveClass)
				return null;

			// get name of archive class
			String archiveClassName = archiveClass.getName();

			// add prefix to display name
			String newName = "ACME-Clients";
			if (null != baseName)
				newName = newName + " " + baseName;
			return newName;
		} catch (Exception e) {
			throw new EvitaWebException(e);
		}
	}

	@Override
	public String getDisplayName(IOrgaElement sourceOrgaElement) throws EvitaWebException {
		// The base class result is discarded, and only the prefixed element name is returned.
		super.getDisplayName(sourceOrgaElement);
		String baseName = sourceOrgaElement.getName();
		String id = sourceOrgaElement.getId();

		// A null element name is concatenated as the text "null" after the hyphen.
		String newName = "webCube" + "-" + baseName;
		return newName;
	}

	@Override
	public String getDisplayName(IWFWorkBasket workBasket) throws EvitaWebException {
		super.getDisplayName(workBasket);
		String baseName = "";
		try {
			baseName = workBasket.getName();
		} catch (BpmLineException e) {
			throw new EvitaWebException(e);
		}
		String newName = "webCube" + "-" + baseName;
		return newName;
	}

	@Override
	public String getDisplayName(IWFWorkItem workItem) throws EvitaWebException {
		super.getDisplayName(workItem);

		String baseName = "";
		try {
			baseName = workItem.getDisplayName();
			// When the work item has no display name, the first value (index 0) of its PI_NAME
			// descriptor is used instead.
			if (baseName == null) {
				baseName = (String) workItem.getDescriptorsWF().getItemByGUIDWF("PI_NAME").getValue(0L);
			}
		} catch (BpmLineException e) {
			throw new EvitaWebException(e);
		}

		String newName = "ACME" + "-" + baseName;

		return newName;
	}

	/**
	 * Returns the prefix plus the base type only for archive class "AG1". Any other class, or a
	 * missing class, gives null.
	 */
	@Override
	public String getDisplayType(IDocument insideObj) throws EvitaWebException {

		String baseType = insideObj.getDisplayType();

		try {

			IArchiveClass archiveClass = insideObj.getArchiveClass();

			// return null if no class exists
			if (null == archiveClass)
				return null;

			// get name of archive class
			String archiveClassName = archiveClass.getName();

			// add prefix to display type if archiveClass = "AG1"
			if (("AG1".equals(archiveClassName))) {
				String newType = "ACME-Clients";
				if (null != baseType)
					newType = newType + " " + baseType;
				return newType;
			}
		} catch (Exception e) {
			throw new EvitaWebException(e);
		}

		return null;
	}
}
