/*
 * Receives a dialog's positive-button click along with that dialog's tagHash.
 */
package app.dialog;

public interface PositiveButtonListener {

	void onPositiveButtonClicked(int tagHash);
}
