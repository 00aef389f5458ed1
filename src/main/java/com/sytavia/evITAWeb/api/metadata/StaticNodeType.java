/*
 * Two node types with integer codes, plus a lookup from code to constant.
 */
package com.sytavia.evITAWeb.api.metadata;

public enum StaticNodeType {
	FOLDER_STATIC_RUNTIME( 5 ), FOLDER_ONLY (3);
	

	private StaticNodeType( int typeValue) {
		
		this.value = typeValue;				
	}
	
	public int getValue( ) {
		
		return this.value;
	}


	/**
	 * Overloads the built-in valueOf(String) and scans in declaration order, so valueOf(5) returns
	 * FOLDER_STATIC_RUNTIME; an unmatched code such as 4 returns FOLDER_ONLY instead of throwing.
	 */
	public static StaticNodeType valueOf( int typeValue ) {
		
		StaticNodeType [] types = StaticNodeType.values();
		
		for( int i = 0; i < types.length; i++ ) {
			
			StaticNodeType nextNodeType = types[ i ];
			
			if ( nextNodeType.getValue() == typeValue ) {
				
				return nextNodeType;	
			}
		}
		
		return StaticNodeType.FOLDER_ONLY;
	}

	private int value;
}
