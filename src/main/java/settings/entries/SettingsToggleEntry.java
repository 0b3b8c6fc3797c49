/*
 * Marker interface that adds no members to PickerView.
 */
package settings.entries;

import app.picker.mvp.PickerView;

public interface SettingsToggleEntry extends PickerView {
}
