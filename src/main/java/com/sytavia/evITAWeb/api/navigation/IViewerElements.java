/*
 * Lists the string IDs of document viewer controls: full screen, page navigation, fit and zoom
 * modes, rotation, annotation tools and toggles. These are followed by the elements the existing
 * note says lack a ribbon ID: the document status, annotation context-menu entries, colour
 * selectors and text search buttons. Extending IDocumentImportElements brings its constants in
 * alongside these.
 */
package com.sytavia.evITAWeb.api.navigation;

public interface IViewerElements extends IDocumentImportElements {
	public static final String FULL_SCREEN_VIEW_BUTTON = "fullScreenView";
	public static final String SHOW_PREVIOUS_PAGE_BUTTON = "showPreviousPage";
	public static final String SHOW_NEXT_PAGE_BUTTON = "showNextPage";
	public static final String SHOW_DOCUMENTS_OVERVIEW_SETTINGS_BUTTON = "showDocumentsOverviewSettings";
	/**
	 * The only button value here starting with a capital letter. String.equals is case-sensitive,
	 * so "showLayermanagement" would not match.
	 */
	public static final String SHOW_LAYERMANAGEMENT_BUTTON = "ShowLayermanagement";
	public static final String HORIZONTAL_AND_VERTICAL_FIT_BUTTON = "horizontalAndVerticalFit";
	public static final String ONE_TO_ONE_FIT_BUTTON = "oneToOneFit";
	public static final String HORIZONTAL_FIT_BUTTON = "horizontalFit";
	public static final String VERTICAL_FIT_BUTTON = "verticalFit";
	public static final String SELECTION_ZOOM_BUTTON = "selectionZoom";
	public static final String RIGHT_ROTATION_BUTTON = "rightrotation";
	public static final String LEFT_ROTATION_BUTTON = "leftrotation";
	public static final String MOVE_VIEW_BUTTON = "moveView";
	public static final String SELECT_ANNOTATION_BUTTON = "selectAnnotation";
	public static final String DRAW_NOTIZ_BUTTON = "drawNotiz";
	public static final String DRAW_STAMP_BUTTON = "drawStamp";
	public static final String DRAW_TEXT_BUTTON = "drawText";
	/**
	 * The name says HYPERLINK but the value is "drawLink", so search for the value when tracing
	 * its use.
	 */
	public static final String DRAW_HYPERLINK_BUTTON = "drawLink";
	public static final String DRAW_FREEHAND_BUTTON = "drawFreehand";
	public static final String DRAW_MARKER_BUTTON = "drawMarker";
	public static final String DRAW_RECTANGLE_BUTTON = "drawRectangle";
	public static final String DRAW_ARROW_BUTTON = "drawArrow";
	/**
	 * Ribbon delete and context-menu delete use separate IDs, "deleteAnnotation" and
	 * "contextMenuDeleteAnnotation", so a check for one string does not match the other.
	 */
	public static final String DELETE_ANNOTATION = "deleteAnnotation";
	public static final String OPEN_IN_EXTERNAL_APPLICATION_BUTTON = "openInExternalApplication";
	public static final String REPRESENTATION_IMAGE_BUTTON = "representationimage";
	public static final String SHOW_ANNOTATIONS_BUTTON= "showAnnotations";
	public static final String SHOW_FIRST_PAGE_BUTTON= "showFirstPage";
	public static final String SHOW_LAST_PAGE_BUTTON= "showLastPage";
	
	//-------------------- SPECIAL ELEMENTS --------------------
	/*
	 * The following elements do not have an ID in the ribbon
	 */
	public static final String DOCUMENT_STATUS = "documentStatus";
	
	public static final String CONTEXT_MENU_ANNOTATION_OPTIONS = "contextMenuAnnotationOptions";
	public static final String CONTEXT_MENU_DELETE_ANNOTATION = "contextMenuDeleteAnnotation";
	public static final String CONTEXT_MENU_SELECT_ANNOTATION = "contextMenuSelectAnnotation";
	
	/**
	 * One general colour ID plus one for each tool with its own colour: marker, rectangle, arrow
	 * and freehand line.
	 */
	public static final String COLOR = "selectColor";
	public static final String COLOR_MARKER = "selectMarkerColor";
	public static final String COLOR_RECTANGLE = "selectRectangleColor";
	public static final String COLOR_ARROW = "selectArrowColor";
	public static final String COLOR_FREEHANDLINE = "selectFreehandlineColor";
	
	public static final String FIND_BUTTON = "find";
	public static final String PREVIOUS_OCCURENCE_BUTTON = "previousOccurence";
	public static final String NEXT_OCCURENCE_BUTTON = "nextOccurence";
}
