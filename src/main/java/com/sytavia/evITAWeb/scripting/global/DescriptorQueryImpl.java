/*
 * Holds the parameters of a descriptor query (statement, descriptor criterion, start and end
 * dates, time limit and a current-version flag) as mutable state behind IDescriptorQuery. The
 * constructor fills all six fields. The setters replace them one at a time, except the descriptor,
 * which has no setter and so stays as constructed. toString prints each value except the
 * descriptor on its own line.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IDescriptor;
import com.sytavia.evITAWeb.api.search.IDescriptorQuery;

import java.util.Date;

public class DescriptorQueryImpl implements IDescriptorQuery {
	private boolean currentVersionOnly;
	private IDescriptor descriptor;
	private Date endDate;
	private Date startDate;
	private String statement;
	private int timeLimit;

	/**
	 * Every argument is stored without checks, so null dates, a null statement or a null criterion
	 * are kept as given; the criterion becomes the descriptor field.
	 */
	public DescriptorQueryImpl(String statement, IDescriptor criterion, boolean currentVersionOnly, Date startDate,
			Date endDate, int timeLimit) {
		super();
		this.currentVersionOnly = currentVersionOnly;
		this.endDate = endDate;
		this.statement = statement;
		this.startDate = startDate;
		this.timeLimit = timeLimit;
		this.descriptor = criterion;
	}

	@Override
       public IDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
       public Date getEndDate() {
		return endDate;
	}

	@Override
       public Date getStartDate() {
		return startDate;
	}

	@Override
       public String getStatement() {
		return statement;
	}

	@Override
       public int getTimeLimit() {
		return timeLimit;
	}

	@Override
       public boolean isCurrentVersionOnly() {
		return currentVersionOnly;
	}

	@Override
       public void setCurrentVersionOnly(boolean currentVersionOnly) {
		this.currentVersionOnly = currentVersionOnly;
	}

	@Override
       public void setEndDate(Date endDate) {
		this.endDate = endDate;

	}

	@Override
       public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	@Override
       public void setStatement(String statement) {
		this.statement = statement;
	}

	@Override
       public void setTimeLimit(int timeLimit) {
		this.timeLimit = timeLimit;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Class.toString() yields "class " followed by the fully qualified name, so the output
		// starts with "class com.sytavia...DescriptorQueryImpl:".
		builder.append(DescriptorQueryImpl.class.toString()).append(":");
		// The statement is labelled sqlStatement here, and the descriptor is not printed at all.
		builder.append("\nsqlStatement=[").append(statement).append("]");
		builder.append("\nstartDate=[").append(startDate).append("]");
		builder.append("\nendDate=[").append(endDate).append("]");
		builder.append("\ntimeLimit=[").append(timeLimit).append("]");
		builder.append("\ncurrentVersionOnly=[").append(currentVersionOnly).append("]");
		return builder.toString();
	}
}
