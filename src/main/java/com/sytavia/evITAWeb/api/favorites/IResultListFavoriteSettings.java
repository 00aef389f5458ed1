/*
 * Extends ISearchSettings with search and result dialog IDs and a settable date-range mode from
 * EnumDateRange, whose three modes carry codes 1 to 3.
 */
package com.sytavia.evITAWeb.api.favorites;

import com.sytavia.evITAWeb.api.search.ISearchSettings;

public interface IResultListFavoriteSettings  extends ISearchSettings{

	String getSearchDlgId();
	
	void setDateRange(EnumDateRange dateRange);
	
	EnumDateRange getDateRange();
	
	String getResultDlgId();	
	
	public enum EnumDateRange {
		
		USE_RANGE( 1 ) , 
		MOVE_TO_TODAYS_DATE( 2 ), 
		EXPAND_TO_TODAYS_DATE( 3 );		
		
		private EnumDateRange( int value ) {
			
			this.value = value;
		}
		
		public int getValue() {
			
			return this.value;
		}
		
		/**
		 * Named for the default search range, but it is true only for USE_RANGE, because it
		 * compares code 1 with the receiver's code.
		 */
		public boolean useDefaultSearchRange(  ) {
			
			return this.USE_RANGE.getValue() == this.getValue(); 
		}
		
		public boolean useMoveToTodaysDate(  ) {
			
			return this.MOVE_TO_TODAYS_DATE.getValue() == this.getValue(); 
		}
		
		public boolean useExpandToTodaysDate(  ) {
			
			return this.EXPAND_TO_TODAYS_DATE.getValue() == this.getValue(); 
		}
		
		  
		/** the attached value */
		private int value;
	}
	
}
