/*
 * Builds the wiki profile for the application. If the Doxis server, its session or its document
 * server is unavailable, it returns null. Otherwise it loads a descriptor profile by a fixed ID,
 * wraps it in a new wiki profile and switches the wiki on.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IDescriptorProfile;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.wiki.IWikiProfile;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

public class EnableWiki extends GlobalScripting {

	@Override
       public IWikiProfile getWikiProfile() throws EvitaWebException {
		try{
			if (getDoxisServer() == null) {
				// no Doxis4 available
				return null;
			}
			ISession session = getDoxisServer().getSession();  
			IDocumentServer documentServer = this.getDoxisServer().getDocumentServer();
			// Both are fetched before this check, and either being null ends the method with null
			// instead of a failed lookup.
			if (documentServer == null || session == null) {
				return null;
			}         
			//get the descriptor profile containing the wiki criteria
			IDescriptorProfile p = documentServer.getDescriptorProfile(session, "2529d285-cce3-4f5d-a327-30d7b9b71ccb");
			//create the wiki-profile description and activate it
			IWikiProfile profile = Doxis4ClassFactory.getWikiProfile();
			profile.setDescriptorProfile(p);
			profile.setWikiEnabled(true);
			return profile;
		}catch(Exception e){
			// Every exception from the lookup or the profile setup is logged and rethrown wrapped,
			// so callers see only EvitaWebException.
			log.error("", e);
			throw new EvitaWebException(e);
		}
		}
}
