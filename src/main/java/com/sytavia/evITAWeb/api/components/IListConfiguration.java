package com.sytavia.evITAWeb.api.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Display settings of a result list: views, row numbers, context menus, shortcuts and preview.
 */
public interface IListConfiguration {
  /**
   * Returns the default result list view.
   * This default view is the view
   * that is displayed first when
   * the result list becomes visible.
   *
   * @see ResultListView
   */
  public ResultListView getDefaultResultListView();

  /**
   * Sets the default result list view.
   * This default view is the view
   * that is displayed first when
   * the result list becomes visible.
   *
   * @see ResultListView
   * @param defaultView the default view
   */
  public void setDefaultResultListView(ResultListView defaultView);

  /**
   * Returns the current result list view.
   * This is the view that is currently
   * displayed. If no view is currently
   * displayed it will return the default view
   * as returned by getDefaultResultListView().
   *
   * @see #getDefaultResultListView()
   * @see ResultListView
   * @return view the currently displayed view
   */
  public ResultListView getCurrentResultListView();

  /**
   * Returns the row numbers visibility property.
   *
   * @return true if row numbers are visible, false otherwise
   */
  public boolean isRowNumbersVisible();
  /**
   * Sets the row numbers visibility property.
   *
   * @param show true to show row numbers, false to hide them
   */
  public void setRowNumbersVisible(boolean show);

  /**
   * Returns the visibility property of context menus.
   *
   * @return true if context menus are visible, false if they are hidden
   */
  public boolean isContextMenuVisible();
  /**
   * Sets the visibility property of context menus.
   *
   * @param visibilty true to show context menus, false to hide them
   */
  public void setContextMenuVisibility(boolean visibilty);

  /**
   * @see IListConfiguration#setShortcutsVisibleOnHover(boolean)
   */
  public boolean ifShortcutsVisibleOnHover();
  /**
   * Only for list view.
   *
   * Defines whether shortcuts for list entries should be displayed only on hover.
   *
   * @param visibleOnHover if <code>true</code> the shortcuts will be displayed on hover,<br>
   *        otherwise they will always be displayed.
   */
  public void setShortcutsVisibleOnHover(boolean visibleOnHover);

  /**
   * Views are bit flags (1, 2, 4, 8), so a set of available views fits in one int; e.g. 5 means
   * list and tree view.
   */
  public enum ResultListView {
    LIST_VIEW(1),
    THUMBNAIL_VIEW(2),
    TREE_VIEW(4),
    ADAPTIVE_CARDS_VIEW(8)
    ;

    private final int value;

    ResultListView(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * Matches one exact flag value; a combined or unknown value such as 5 yields LIST_VIEW.
     */
    public static ResultListView valueOf(int value) {
      for (var view : values())
        if (view.getValue() == value)
          return view;
      return LIST_VIEW;
    }

    /**
     * Decodes a flag set in the order list, thumbnail, tree, adaptive cards; e.g. 10 gives
     * THUMBNAIL_VIEW and ADAPTIVE_CARDS_VIEW, and 0 gives an empty list.
     */
    public static List<ResultListView> getPossibleResultListViews(int value) {
      var views = new ArrayList<ResultListView>();
      if (isListViewAvailable(value))
        views.add(LIST_VIEW);
      if (isThumbnailViewAvailable(value))
        views.add(THUMBNAIL_VIEW);
      if (isTreeViewAvailable(value))
        views.add(TREE_VIEW);
      if (isAdaptiveCardsViewAvailable(value))
        views.add(ADAPTIVE_CARDS_VIEW);
      return views;
    }

    /**
     * True when the LIST_VIEW bit (1) is set; other bits are ignored.
     */
    public static boolean isListViewAvailable(int value) {
      return (value & LIST_VIEW.getValue()) == LIST_VIEW.getValue();
    }

    /**
     * True when the THUMBNAIL_VIEW bit (2) is set.
     */
    public static boolean isThumbnailViewAvailable(int value){
      return (value & THUMBNAIL_VIEW.getValue()) == THUMBNAIL_VIEW.getValue();
    }

    /**
     * True when the TREE_VIEW bit (4) is set.
     */
    public static boolean isTreeViewAvailable(int value){
      return (value & TREE_VIEW.getValue()) == TREE_VIEW.getValue();
    }

    /**
     * True when the ADAPTIVE_CARDS_VIEW bit (8) is set.
     */
    public static boolean isAdaptiveCardsViewAvailable(int value){
      return (value & ADAPTIVE_CARDS_VIEW.getValue()) == ADAPTIVE_CARDS_VIEW.getValue();
    }
  }

  /**
   * Returns the views the user may switch between for this list.
   */
  List<ResultListView> getPossibleResultListViews();

  /**
   * Returns the preview settings of this list.
   */
  public IPreviewConfiguration getPreviewConfiguration();
}
