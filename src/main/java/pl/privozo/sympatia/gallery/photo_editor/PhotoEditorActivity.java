/*
 * Base activity for the photo editor that holds the photo URI and main-photo flag, which its
 * generated subclass fills from launch extras. It supplies no presenter, and loads the
 * NativeImageProcessor native library when the class is first initialized.
 */
package pl.privozo.sympatia.gallery.photo_editor;

import android.net.Uri;

import app.picker.mvp.Presenter;

import pl.privozo.sympatia.base.contract.BaseAnimatedActivityView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PhotoEditorActivity extends BaseAnimatedActivityView {
    public boolean mainPhoto;
    public Uri photoUri;

    @Override
    public Presenter getPresenter() {
        return null;
    }

    public static final class PhotoEditorActivityCompanion {
        private PhotoEditorActivityCompanion() {
        }

        public PhotoEditorActivityCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new PhotoEditorActivityCompanion(null);
        // Runs once per class load, before any instance exists, so native calls are available to
        // every instance.
        System.loadLibrary("NativeImageProcessor");
    }
}
