/*
 * Carries what is needed to work with a document template: the creation context it came from, the
 * template itself, its dialog, the descriptor mapping table, a DOM view of the template, and the
 * direction in which the mapping runs.
 */
package com.sytavia.evITAWeb.api.documenttemplate;

import com.sytavia.blueline.metaDataComponents.IDescriptorMappingTable;
import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;
import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.context.IDocumentCreationContext;

public abstract interface IDocumentTemplateProperties
{
	/**
	 * Two directions of mapping between template and data; getMappingDirection returns one of
	 * them.
	 */
	public static enum MappingDirection
	{
		DATA_FROM_TEMPLATE, DATA_TO_TEMPLATE;

		private MappingDirection()
		{
		}
	}

	public abstract IDocumentCreationContext getSourceContext();

	public abstract IDocumentTemplate getDocumentTemplate();

	public abstract IDialog getDialog();

	public abstract IDescriptorMappingTable getMappingTable();

	public abstract MappingDirection getMappingDirection();

	public abstract IDOMDocument getDOMDocument();
}
