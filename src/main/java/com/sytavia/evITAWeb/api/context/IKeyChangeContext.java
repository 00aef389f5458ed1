/*
 * A scripting context giving a document and a display context from the nested enum, whose two
 * constants each carry a fixed int read through getValue.
 */
package com.sytavia.evITAWeb.api.context;

import com.sytavia.blueline.IDocument;

public interface IKeyChangeContext extends IScriptingContext {

	public enum KeyChangeContext {

		SHOW_DOCUMENT_DESCRIPTORS(47), SHOW_DOCUMENT_KEYCHANGE(19);

		private int value;

		KeyChangeContext(int pValue) {
			value = pValue;
		}

		public int getValue() {
			return value;
		}
	}

	public KeyChangeContext getDisplayContext();

	public IDocument getDocument();
}
