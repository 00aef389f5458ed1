// Stand-in for the document server client API's IQueryDefinition.
package com.sytavia.foldermanager;

public interface IQueryDefinition {
	FMQueryType getType();
}
