/*
 * Mutable event holding one public boolean, which toString prints, e.g.
 * TriggerPromotionFiftyPlusDialogEvent{showFirstDialogVersion=true}.
 */
package app.events;

public class TriggerPromotionFiftyPlusDialogEvent {

  public boolean showFirstDialogVersion;

  public TriggerPromotionFiftyPlusDialogEvent(boolean showFirstDialogVersion) {
    this.showFirstDialogVersion = showFirstDialogVersion;
  }

  @Override
  public String toString() {
    return "TriggerPromotionFiftyPlusDialogEvent{" +
        "showFirstDialogVersion=" + showFirstDialogVersion +
        '}';
  }
}
