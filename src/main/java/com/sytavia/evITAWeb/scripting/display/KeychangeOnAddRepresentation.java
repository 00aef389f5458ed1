package com.sytavia.evITAWeb.scripting.display;

import com.sytavia.blueline.IRepresentation;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.evITAWeb.EvitaWebException;

/**
 * Adapts the key mimetype to the mimetype of the added representation. 
 *
 */
@Deprecated
public class KeychangeOnAddRepresentation extends DisplayScripting
{
	
	/**
	 * If the new representation is set as default, then the mime type key will be set to the type of
	 * the new representation.
	 * 
	 * @param representation the new representation
	 */
	@Override
	public boolean onAddRepresentation(IRepresentation representation) throws EvitaWebException 
	{
		boolean bHasChanged = false;
		
		try 
		{
			// Only a representation that is currently the default changes the mimetype key.
			if(getDocument().getDefaultRepresentation() == representation.getRepresentationNumber()) 
			{
				// Only the first descriptor named "mimetype" (any case) is overwritten.
				for (IValueDescriptor thisDescriptor : getDocument().getDescriptorList())
				{
					if ("mimetype".equalsIgnoreCase(thisDescriptor.getName())) 
					{
						thisDescriptor.setValues(new String[] { representation.getMimeType() });
						
						bHasChanged = true;
						
						break;
					}
				}
			}
					
		}
		catch (Exception e) 
		{
		  // Any failure, including a null document, is rethrown as EvitaWebException.
		  throw new EvitaWebException(e);
		}

		return bHasChanged;
	}

}
