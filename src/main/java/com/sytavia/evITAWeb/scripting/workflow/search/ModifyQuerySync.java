/*
 * Search scripting hook that changes the workflow query before it runs. It includes copies, adds a
 * LIKE condition with a fixed value on the descriptor with GUID PI_NAME, and sets a raw SQL where
 * clause on the username column. A null query is left untouched. onInit and onSubmit do nothing.
 */
package com.sytavia.evITAWeb.scripting.workflow.search;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.wfl.bpmline.BpmLineException;
import com.sytavia.wfl.bpmline.api.IWFDescriptor;
import com.sytavia.wfl.bpmline.api.IWFQuerySync;

public class ModifyQuerySync extends SearchScripting {
    public ModifyQuerySync() {
    }

    @Override
    public void onInit() throws EvitaWebException {
    }

    @Override
    public void onSubmit() throws EvitaWebException {
    }

    @Override
    public void onExecuteSQL(IWFQuerySync wfQuerySync) throws EvitaWebException {
        if (wfQuerySync != null) {
            try {
                wfQuerySync.includeCopies(true);
                String orderBy = "";
                // LIKE '%' matches any non-null username, so together the two conditions keep rows
                // whose username is not null and is not a single space.
                String whereClause = "(bpmmawi.username LIKE '%' and bpmmawi.username <> ' ') ";
                IWFDescriptor d = wfQuerySync.getQueryDescriptors().addNewByGUIDWF("PI_NAME");
                d.setQueryOperator("LIKE");
                d.addValue("Mein Name");
                wfQuerySync.setWhereClause(whereClause);
            } catch (BpmLineException e) {
                // Workflow API failures while building the query are turned into EvitaWebException
                // for the caller.
                throw new EvitaWebException(e);
            }
        }

    }
}
