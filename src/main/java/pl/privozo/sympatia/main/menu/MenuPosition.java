/*
 * Lists the menu destinations; getFromInt turns a stored ordinal back into a constant.
 */
package pl.privozo.sympatia.main.menu;

public enum MenuPosition {
  MEET_THEIRS,
  BINGO,
  MESSAGES,
  VISITS,
  MORE,
  SETTINGS,
  FAVORITES,
  BLACKLIST,
  ABOUT,
  EDIT_PROFILE,
  PREMIUM,
  LOGOUT,
  CONTACT;

  private String extraString;
  private final int extraInt;

  MenuPosition() {
    this.extraString = null;
    this.extraInt = 0;
  }

  MenuPosition(String extraString) {
    this.extraString = extraString;
    this.extraInt = 0;
  }

  MenuPosition(int extraInt) {
    this.extraInt = extraInt;
    this.extraString = null;
  }

  /**
   * Linear scan over values(); e.g. 2 gives MESSAGES, while anything outside 0 to 12 gives null.
   */
  public static MenuPosition getFromInt(int ordinal) {
    for(MenuPosition m : MenuPosition.values()) {
      if(m.ordinal() == ordinal) {
        return m;
      }
    }
    return null;
  }

  public int getExtraInt() {
    return extraInt;
  }

  public String getExtraString() {
    return extraString;
  }

  /**
   * Enum constants are shared instances, so this value is seen everywhere that constant is used.
   */
  public void setExtraString(String extraString) {
    this.extraString = extraString;
  }
}
