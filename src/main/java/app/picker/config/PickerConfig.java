/*
 * Picker configuration built from an empty-images flag; the constructor retains nothing.
 */
package app.picker.config;

public class PickerConfig {
  public PickerConfig(boolean emptyImages) {}
}
