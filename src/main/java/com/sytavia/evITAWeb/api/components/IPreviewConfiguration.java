/*
 * Holds the preview settings as four get/set pairs, each typed by a nested enum whose constants
 * carry a string code. Each enum's valueOfString scans its constants for an exact equals match on
 * that code and, on null or no match, returns a fixed fallback that differs per enum.
 */
package com.sytavia.evITAWeb.api.components;

public interface IPreviewConfiguration {
  public PreviewType getType();

  public void setType(PreviewType type);

  public PreviewPosition getPosition();

  public void setPosition(PreviewPosition position);

  public PreviewMode getMode();

  public void setMode(PreviewMode mode);

  public PreviewClickEvent getClickEvent();

  public void setClickEvent(PreviewClickEvent clickEvent);

  enum PreviewType {
    DOCUMENT("1"),
    METATDATA("2"),
    COMMENTS("3");

    private final String value;

    PreviewType(String value) {
      this.value = value;
    }

    public static PreviewType valueOfString(String value) {
      if (value != null) {
        for (var type : values()) {
          if (value.equals(type.value)) {
            return type;
          }
        }
      }
      // Unlike the other three enums, a null or unknown code yields null here, so callers must
      // check the result before using it.
      return null;
    }

    public String getValue() {
      return value;
    }
  }

  enum PreviewPosition {
    BOTTOM_POSITION("1"),
    RIGHT_POSITION("2");

    private final String value;

    PreviewPosition(String value) {
      this.value = value;
    }

    public static PreviewPosition valueOfString(String value) {
      if (value != null) {
        for (var type : values()) {
          if (value.equals(type.value)) {
            return type;
          }
        }
      }
      // Null or unknown codes fall back to RIGHT_POSITION; for example "3" returns RIGHT_POSITION.
      return RIGHT_POSITION;
    }

    public String getValue() {
      return value;
    }
  }

  enum PreviewMode {
    EDITABLE("2"),
    NONE("0"),
    READONLY("1");

    private final String value;

    PreviewMode(String value) {
      this.value = value;
    }

    public static PreviewMode valueOfString(String value) {
      if (value != null) {
        for (var type : values()) {
          if (value.equals(type.value)) {
            return type;
          }
        }
      }
      // The fallback is NONE, whose own code is "0"; matching uses equals without trimming, so "
      // 1" also ends up here.
      return NONE;
    }

    public String getValue() {
      return value;
    }
  }

  enum PreviewClickEvent {
    CLICK("1"),
    DBLCLICK("2");

    private final String value;

    PreviewClickEvent(String value) {
      this.value = value;
    }

    public static PreviewClickEvent valueOfString(String value) {
      if (value != null) {
        for (var type : values()) {
          if (value.equals(type.value)) {
            return type;
          }
        }
      }
      // Null or unmatched codes default to CLICK.
      return CLICK;
    }

    public String getValue() {
      return value;
    }
  }
}
