/*
 * Lazily creates one process-wide holder for the current album. PickerFragment reads it at
 * construction and clears the album when destroyed, so whatever sets the album must do so while a
 * picker is alive.
 */
package app.gallery.picker.album;

import kotlin.jvm.internal.DefaultConstructorMarker;

import pl.privozo.sympatia.gallery.model.Album;

public final class AlbumHolder {

    public static final Companion Companion = new Companion(null);
    public static AlbumHolder instance;
    public Album album;

    private AlbumHolder() {
    }

    public AlbumHolder(DefaultConstructorMarker marker) {
        this();
    }


    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The instance is created on the first call, and each later call returns that same
         * instance.
         */
        public final AlbumHolder instance() {
            if(AlbumHolder.instance == null) {
                AlbumHolder.instance = new AlbumHolder(null);
            }
            return AlbumHolder.instance;
        }
    }
}
