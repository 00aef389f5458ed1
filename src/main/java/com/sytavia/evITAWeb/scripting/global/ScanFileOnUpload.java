/*
 * Upload hook that returns a stop-further action with a security warning when the scan flag is
 * false, and null otherwise. The warning names the file and adds one line about where the upload
 * came from. A document upload is named directly; for filing, the creation context's source
 * decides the text: no source, a task, or a folder node whose display string is appended.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.api.context.IDocumentContext;
import com.sytavia.evITAWeb.api.context.IDocumentCreationContext;
import com.sytavia.evITAWeb.api.context.IFolderContext;
import com.sytavia.evITAWeb.api.context.IScriptingContext;
import com.sytavia.evITAWeb.api.context.ITaskContext;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

import java.io.File;

/**
 * Demo Filescan.
 * Bitte kommerziell nutzbaren AntiVirenscanner implementieren.
 */
public class ScanFileOnUpload extends GlobalScripting {

    /**
     * File scan failed. Return a warning with {@link IStopFurtherAction}.
     */
    @Override
    public IBasicAction onFileUploaded(
            IScriptingContext context,
            File file) throws EvitaWebException {

        // The scan outcome; it alone chooses between the warning action and the null return.
        final boolean scanSuccessful = true;

        if( !scanSuccessful ) {

            IStopFurtherAction scanFailedAction = Doxis4ClassFactory.createStopFurtherAction();

            StringBuilder message = new StringBuilder("The uploaded file is possibly infected. Unable to archive document");
            
            // No space goes before the bracket, so an upload of invoice.pdf ends the first line
            // with "Unable to archive document[invoice.pdf]".
            message.append("[").append(file.getName()).append("]");

            // check context
            if( context instanceof IDocumentContext ) {
                // upload -> Info + Docu
                message.append( "\n"  ).append ("Context Info: " + "Document upload");                               
            } 
            else if( context instanceof IDocumentCreationContext ) {
                // For filing, the source context tells where the new document is created; a source
                // that is neither a task nor a folder adds no context line.
                IDocumentCreationContext ctx = (IDocumentCreationContext) context;
                IScriptingContext sourceCtx = ctx.getSourceContext();
                
                if( sourceCtx == null ) {
                    message.append( "\n"  ).append ("Context Info: " + "Filing");                                        
                } else if ( sourceCtx instanceof ITaskContext ) {
                    message.append( "\n"  ).append ("Context Info: " + "Filing in task");                     
                } else if ( sourceCtx instanceof IFolderContext ) {
                    IFolderContext folderCtx = (IFolderContext) sourceCtx;                    
                    message.append( "\n" ).append ("Context Info: " + "Filing in folder node " + folderCtx.getNode().getDisplayString() );                     
                }
                
            }
            
            scanFailedAction.setCaption("Security warning!!");
            scanFailedAction.setMessage(message.toString());

            return scanFailedAction;
        }

        // Null means no action is produced for this upload.
        return null;
    }

}
