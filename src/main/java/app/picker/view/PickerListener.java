/*
 * Marker interface for picker listeners; it declares no methods to implement.
 */
package app.picker.view;

public interface PickerListener {
}
