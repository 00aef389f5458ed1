/*
 * Exposes an export request to scripts: an editable target file name, the selected documents, the
 * content items and the chosen export format.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IDocument;

import java.util.List;

public interface IExportView {


    public enum ExportMode {AsPDF,AsPDFWithAnnotations,OriginalFormat}

    public String getFileName();

    public void setFileName(String s);
    
    
    public List<IDocument> getSelectedDocuments();
    
    
    public List<ExportItem> getContentObjects();
    
    public ExportMode getExportMode();

}
