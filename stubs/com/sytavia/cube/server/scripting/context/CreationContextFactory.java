// Stand-in for the web client's CreationContextFactory.
package com.sytavia.cube.server.scripting.context;

import com.sytavia.blueline.metaDataComponents.IQueryClass;
import com.sytavia.evITAWeb.api.context.IQueryClassContext;

/**
 * Builds the scripting contexts that the web client hands to scripts.
 */
public class CreationContextFactory {

	private CreationContextFactory() {
	}

	/**
	 * The context of a search: the query class it was started from.
	 */
	public static IQueryClassContext createQueryClassContext(IQueryClass queryClass) {
		return new QueryClassContext(queryClass);
	}

	private static class QueryClassContext implements IQueryClassContext {

		private final IQueryClass queryClass;

		QueryClassContext(IQueryClass queryClass) {
			this.queryClass = queryClass;
		}

		@Override
		public IQueryClass getQueryClass() {
			return queryClass;
		}
	}
}
