package app.gif.listener;

import app.picker.mvp.PickerView;

/**
 * Adds nothing to PickerView; it only gives it this name.
 */
public interface GifPickerCallback extends PickerView {
}
