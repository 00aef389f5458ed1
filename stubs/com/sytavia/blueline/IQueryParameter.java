// Stand-in for the document server client API's IQueryParameter.
package com.sytavia.blueline;

import java.util.Date;

/**
 * A query to run on the server: expression, ordering, period and hit limits.
 */
public interface IQueryParameter {

	public abstract String getQueryText();

	public abstract void setExpression(IQueryExpression expression);

	public abstract void setOrderByExpression(IQueryExpression orderByExpression);

	public abstract void setStartDate(Date startDate);

	public abstract void setSearchPeriod(Date from, Date to);

	public abstract void setHitLimit(int hitLimit);

	public abstract void setMaxHits(int maxHits);
}
