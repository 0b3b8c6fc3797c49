/*
 * Marker interface for picker callbacks; it declares no methods.
 */
package app.picker.view;

public interface PickerCallback {
}
