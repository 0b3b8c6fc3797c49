/*
 * Marker interface that adds no members to PickerView.
 */
package settings.entries;

import app.picker.mvp.PickerView;

public interface SettingsActionEntry extends PickerView {
}
