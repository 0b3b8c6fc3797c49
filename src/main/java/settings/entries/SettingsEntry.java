/*
 * Marker interface that adds no members to Presenter.
 */
package settings.entries;

import app.picker.mvp.Presenter;

public interface SettingsEntry extends Presenter {
}
