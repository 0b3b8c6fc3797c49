/*
 * Dagger module that builds in-app message event preferences and photo assistant preferences from
 * an injected context. Both bindings are marked Singleton, so a scoped component supplies one of
 * each.
 */
package app.di.module;

import android.content.Context;

import app.prefs2.InAppMessageEventsPreferences;
import app.prefs2.PhotoAssistantPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PrefsModule {

    @Provides
    @Singleton
    public InAppMessageEventsPreferences provideInAppMessageEventPrefs(Context context) {
        return new InAppMessageEventsPreferences(context);
    }

    @Provides
    @Singleton
    public PhotoAssistantPreferences providePhotoAssistancePrefs(Context context) {
        return new PhotoAssistantPreferences(context);
    }

}
