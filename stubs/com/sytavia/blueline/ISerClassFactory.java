// Stand-in for the document server client API's ISerClassFactory.
package com.sytavia.blueline;

import java.awt.Color;
import java.util.Date;

import com.sytavia.blueline.metaDataComponents.IArchiveClass;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.watermark.IWatermark;
import com.sytavia.blueline.watermark.IWatermarkContainer;
import com.sytavia.blueline.watermark.TextWatermark;

/**
 * Creates the client-side objects of the server API.
 */
public interface ISerClassFactory {

	public abstract IDocument getDocumentInstance(ISession session, IArchiveClass archiveClass, IDatabase database, Date documentDate);

	public abstract IValueDescriptor getValueDescriptorInstance(IDescriptor descriptor);

	public abstract IValueDescriptor getValueDescriptorInstance(IDescriptor descriptor, String[] values);

	public abstract IQueryExpression getExpressionInstance(String expression);

	public abstract IQueryParameter getQueryParameterInstance(String[] databaseNames, IQueryExpression expression, Date from, Date to);

	/** A new watermark of the given kind; 1 is a text watermark, the one kind known here. */
	public default IWatermark getWatermarkInstance(int watermarkType) {
		return watermarkType == 1 ? new TextWatermark() : null;
	}

	public abstract IWatermarkContainer getWatermarkContainerInstance();

	public abstract IColor createColor(Color color);
}
