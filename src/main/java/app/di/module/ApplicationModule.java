/*
 * Dagger module supplying the application from its static instance field, plus a new photo list
 * holder and a new user list holder on each call, since neither is scoped.
 */
package app.di.module;

import app.profile.gallery.listeners.PhotoListHolder;
import app.profile.gallery.listeners.UserListHolder;

import dagger.Module;
import dagger.Provides;

import pl.privozo.sympatia.SympatiaApplication;

@Module
public class ApplicationModule {

    @Provides
    public SympatiaApplication provideApplication() {
        // Reads the static field at call time, so it is null if the application has not set it
        // yet.
        return SympatiaApplication.instance;
    }

    @Provides
    public PhotoListHolder provideGalleryPhoto(){
        return new PhotoListHolder();
    }

    @Provides
    public UserListHolder providerUserForList(){
        return new UserListHolder();
    }

}
