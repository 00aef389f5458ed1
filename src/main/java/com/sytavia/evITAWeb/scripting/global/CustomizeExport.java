/*
 * Adjusts exports in two steps. onExport drops the content items of one fixed document ID and
 * renames the rest with their representation and part numbers. onExportExecute replaces the export
 * file name for multi-document or PDF exports. Both keep the old file extension.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.evITAWeb.EvitaWebException;

import java.util.LinkedList;
import java.util.List;

public class CustomizeExport extends GlobalScripting
{
	@Override
	public void onExport(IExportView exportView) throws EvitaWebException
	{
		// Exclude documents from export
		List<ExportItem> removeExportItems = new LinkedList<ExportItem>();
		// Matches are gathered first and removed with removeAll afterwards, since removing during
		// the loop over the same list would throw ConcurrentModificationException.
		for (ExportItem item : exportView.getContentObjects())
		{
			if ((item.getDocument() != null)
					&& (item.getDocument().getID()
							.equals("SD02TD240d89f75c-486d-476d-8a1c-f7c0650a6f56182014-04-10T07:51:18.904Z011")))
			{
				// Add to removal list
				removeExportItems.add(item);
			}
		}
		exportView.getContentObjects().removeAll(removeExportItems); // Remove documents from export

		// Rename files
		for (ExportItem item : exportView.getContentObjects())
		{
			String contentObjectName = item.getContentObjectName();
			if (item.getDocument() != null)
				contentObjectName = item.getDocument().getDisplayName();
			// Example: content scan.tif of a document displayed as Invoice, representation 1, part
			// 2, becomes Invoice_r1_p2.tif. Without a dot in the old name, no extension is
			// appended.
			String newContentObjectName = contentObjectName + "_r" + item.getRepresentation() + "_p"
					+ item.getPartDocumentNr();

			// Retain original file extension
			String oldContentObjectName = item.getContentObjectName();
			int lastDotPosition = oldContentObjectName.lastIndexOf(".");
			if (lastDotPosition >= 0)
			{
				String extension = oldContentObjectName.substring(lastDotPosition);
				newContentObjectName = newContentObjectName + extension;
			}

			item.setContentObjectName(newContentObjectName);
		}
	}

	@Override
	public void onExportExecute(IExportView exportView) throws EvitaWebException
	{
		// Example: export.zip becomes scripting_filename.zip. A single document exported in a
		// non-PDF mode keeps its name.
		if (exportView.getSelectedDocuments().size() > 1 || IExportView.ExportMode.AsPDF.equals(exportView.getExportMode())
				|| IExportView.ExportMode.AsPDFWithAnnotations.equals(exportView.getExportMode()))
		{
			// More than one document or any kind of PDF export has been chosen
			String fileName = "scripting_filename";
			// Retain original file extension
			String oldFileName = exportView.getFileName();
			int lastDotPosition = oldFileName.lastIndexOf(".");
			if (lastDotPosition >= 0)
			{
				String extension = oldFileName.substring(lastDotPosition);
				fileName = fileName + extension;
			}
			exportView.setFileName(fileName);
		}
	}
}
