/*
 * Contract for a view that can hide its progress bar.
 */
package app.picker.view;

public interface ProgressView {
  public void hideProgressBar();
}
