/*
 * Describes a favorite entry: ID, name, type, insertion date, action, visibility and home-page
 * flags, optional result-list settings, and a commit that may throw EvitaWebException. The nested
 * EnumFavoriteType ties each kind to a fixed integer code and has a predicate for every kind but
 * FILINGRECORDONLY; it has no lookup from code to constant.
 */
package com.sytavia.evITAWeb.api.favorites;

import com.sytavia.evITAWeb.EvitaWebException;

import java.util.Date;

public interface IFavorite {

	public void commit() throws EvitaWebException;

	public String getAction();

	public String getID();

	public Date getInsertionDate();

	public String getName();

	IResultListFavoriteSettings getResultListSettings();

	public EnumFavoriteType getType();

	public boolean isVisible();

	public boolean isAddToHomePage();

	void setVisible(boolean visible);

	void setAddToHomePage(boolean addToHomePage);

	/**
	 * Codes are not contiguous (9, 11 to 13, 15, 16, 18 to 21 and 23 to 32 are unused), and each
	 * code is distinct. Keep them unique, because the is-methods compare codes rather than
	 * references, so two constants with one number would pass each other's checks.
	 */
	public enum EnumFavoriteType {
		UNKNOWN(0), DOCUMENT(1), RESULTLIST(2), WORKITEMSRESULTLIST(3), FOLDER(4), RETENTIONSEARCHRESULT(5),
		WORKITEM(6), DOCUMENTRETENTION(7), FOLDERRETENTION(8), TASK(10), SEARCHCLASS(14), FILINGENVIRONMENT(17),
		FILINGRECORDONLY(22), WBBPMFOREIGNWORKBASKET(33), WBBPMGROUP(34), WBBPMROLE(35), WBBPMPERSONAL(36), WBBPMUNIT(37);

		private EnumFavoriteType(int value) {
			this.value = value;
		}

		/**
		 * Reads the static constant through this, so this compares RESULTLIST's code 2 with the
		 * receiver's code. RESULTLIST.isResultList() gives 2 == 2, true, and FOLDER.isResultList()
		 * gives 2 == 4, false.
		 */
		public boolean isResultList() {
			return this.RESULTLIST.getValue() == this.getValue();
		}

		/**
		 * Matches RETENTIONSEARCHRESULT, code 5; no constant here carries the deleted-items name.
		 */
		public boolean isDeletedItemsResultList() {
			return this.RETENTIONSEARCHRESULT.getValue() == this.getValue();
		}

		public boolean isDocument() {
			return this.DOCUMENT.getValue() == this.getValue();
		}

		public boolean isFolder() {
			return this.FOLDER.getValue() == this.getValue();
		}

		public boolean isTask() {
			return this.TASK.getValue() == this.getValue();
		}

		public boolean isDocumentRetention() {
			return this.DOCUMENTRETENTION.getValue() == this.getValue();
		}

		public boolean isFolderRetention() {
			return this.FOLDERRETENTION.getValue() == this.getValue();
		}

		public boolean isFilingEnvironment() {
			return this.FILINGENVIRONMENT.getValue() == this.getValue();
		}

		public boolean isSearchClass() {
			return this.SEARCHCLASS.getValue() == this.getValue();
		}

		public boolean isUnknown() {
			return this.UNKNOWN.getValue() == this.getValue();
		}

		public boolean isWorkItem() {
			return this.WORKITEM.getValue() == this.getValue();
		}

		public boolean isWorkitemsResultList() {
			return this.WORKITEMSRESULTLIST.getValue() == this.getValue();
		}

		public boolean isBpmForeignWorkbasket() {
			return this.WBBPMFOREIGNWORKBASKET.getValue() == this.getValue();
		}

		public boolean isBpmGroupWorkbasket() {
			return this.WBBPMGROUP.getValue() == this.getValue();
		}

		public boolean isBpmGroupWorkbasketRole() {
			return this.WBBPMROLE.getValue() == this.getValue();
		}

		public boolean isBpmGroupWorkbasketUnit() {
			return this.WBBPMUNIT.getValue() == this.getValue();
		}

		public boolean isBpmPersonalWorkbasket() {
			return this.WBBPMPERSONAL.getValue() == this.getValue();
		}

		public int getValue() {
			return this.value;
		}

		private int value;

	}

}
