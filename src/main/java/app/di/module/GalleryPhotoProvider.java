/*
 * Provider that asks ApplicationModule for a photo list holder on each get. Because that module
 * method is unscoped, each call yields a new holder, and a null result throws.
 */
package app.di.module;

import app.profile.gallery.listeners.PhotoListHolder;

import java.util.Objects;

import javax.inject.Provider;

public final class GalleryPhotoProvider implements Provider {
    public final ApplicationModule module;

    public GalleryPhotoProvider(final ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        final PhotoListHolder galleryPhoto = module.provideGalleryPhoto();
        Objects.requireNonNull(galleryPhoto, "Cannot return null from a non-@Nullable @Provides method");
        return galleryPhoto;
    }
}
