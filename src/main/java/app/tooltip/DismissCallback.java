/*
 * Notified by DismissListener after a tooltip's dialog has been dismissed.
 */
package app.tooltip;

public interface DismissCallback {

    public abstract void onDismissed();
}
