/*
 * Marker interface that adds no members to PickerView.
 */
package app.settings.passwords.view;

import app.picker.mvp.PickerView;

public interface PasswordView extends PickerView
{
}
