package com.sytavia.evITAWeb.scripting.hitlist;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.hitlist.IHitList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/*****************************************************************************
 * This class implements a hit list scripting by example of: <br>
 * - How to add the document date and id as custom columns<br>
 * - How to add multivalued descriptor values (sorted)<br>
 * - How to add single valued custom columns (e.g. Desk1, Desk2)<br>
 *****************************************************************************
 */
public class HitListScriptingExampleB extends HitListScripting {

    /**
     * Adds custom columns and fills them from the information objects.
     */
   @SuppressWarnings("unchecked")
@Override
   public void onInit() throws EvitaWebException {
      log.debug("HitListScriptingB: onInitHitList");
      
      IHitList hitList = getHitList();
      
      int row = 0;
      String col1 = "col1";
      String col2 = "col2";
      String descriptor1 = "Desk1";
      String descriptor2 = "Desk2";

      // 1.) We want to add the value of the doc date from the document id 
      // object to the column "DocDate". 
      hitList.appendColumn(col1, "Scripting DocDate");
      
      // 2.) We also want to add the doc id to the column
      hitList.appendColumn(col2, "Scripting DocId");
      
      // 3.) We want to add a custom descriptor (e.g. with name "Desk1")
      hitList.appendColumn(descriptor1, "Scripting-"+descriptor1);
      
      // 4.) We want to add a single valued custom descriptor (e.g. with 
      // name "Desk2")
      hitList.appendColumn(descriptor2, "Scripting-"+descriptor2);
      
      // Get all information objects from the result
      for (row=0; row<hitList.getNumberOfRows(); row++)
      {
         // Rows without an information object are skipped and keep their columns empty.
         IInformationObject inObj = hitList.getInformationObject(row);
         
         if (inObj == null)
            continue;
         
         // get the doc id (or object id in the case of a task information object)
         String docID = inObj.getDocumentID().getID();
         
         // 1.) We want to add the value of the doc date from the document id 
         // object to the column "DocDate"
         hitList.addValue(row, col1, inObj.getDocumentID().getDocumentDate(), false);
         
         // 2.) We also want to add the doc id to the column
         hitList.addValue(row, col2, docID, false);

         // Get descriptor values of type value descriptor
         IValueDescriptor[] vds = inObj.getDescriptorList();
         for (int indx=0; indx<vds.length; indx++)
         {
            IValueDescriptor vd = vds[indx];
            String descriptor = vd.getDescriptor().getName();

            // Get descriptor values
            String[] values = vd.getStringValues();
            
            // 3.) Get descriptor which has more than one value (and sort the 
            // values before)
            if (values.length > 1)
            {
                ArrayList<String> valuesArray = new ArrayList<String>(Arrays.asList(values));
                Collections.sort(valuesArray);
                // The sorted list is copied back into the same array, since it has exactly the
                // right size.
                valuesArray.toArray(values);
                hitList.addValues(row, descriptor1, values);
            }
            // 4.) Get descriptor with single value.
            else if (descriptor.compareTo(descriptor2) == 0)
            {
                hitList.addValues(row, descriptor2, vd.getStringValues());
            }
            // Get single valued descriptor
            else if (descriptor.compareTo(descriptor1) == 0)
            {
               hitList.addValues(row, descriptor1, vd.getStringValues());
            }
         }
      }
   }
}
