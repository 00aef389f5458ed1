// Stand-in for the document server client API's IQueryExpression.
package com.sytavia.blueline;

public interface IQueryExpression {
}
