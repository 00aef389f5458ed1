/*
 * A single-string control offering an array of retention rules and one selected rule; both setters
 * throw EvitaWebException, while the getters declare none.
 */
package com.sytavia.evITAWeb.api.controls;

import com.sytavia.blueline.IRetentionRule;
import com.sytavia.evITAWeb.EvitaWebException;

public interface IRetentionRuleSelector extends IStringValueControl {

	public IRetentionRule[] getRetentionRules();

	public IRetentionRule getSelectedRetentionRule();

	public void setRetentionRules(IRetentionRule[] retentionRules) throws EvitaWebException;

	public void setSelectedRetentionRule(IRetentionRule retentionRule) throws EvitaWebException;
}
