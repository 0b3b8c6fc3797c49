/*
 * Dagger module that builds intent providers by reflection from the classes given to its
 * constructor, using their public no-argument constructors.
 */
package app.di.module;

import android.util.Log;

import app.picker.view.PickerCallback;
import app.push.IntentProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class IntentProviderModule {

    public Class notificationClass;

    public Class settingsClass;

    /**
     * The settings class comes first here, the reverse of the field order.
     */
    public IntentProviderModule(Class settingsClass, Class notificationClass) {
        this.settingsClass = settingsClass;
        this.notificationClass = notificationClass;
    }

    @Provides
    @Singleton
    public IntentProvider provideNotificationIntentProvider() {
        // Any failure is logged and yields null, including a null class, a missing public
        // no-argument constructor, a throwing constructor, or a class of the wrong type.
        // NotificationIntentProvider turns that null into a NullPointerException.
        try {
            return (IntentProvider) notificationClass.getConstructor().newInstance();
        } catch (Exception e) {
            Log.e(IntentProviderModule.class.getSimpleName(), "", e);
            return null;
        }
    }

    @Provides
    public PickerCallback provideSettingsIntentProvider() {
        try {
            return (PickerCallback) settingsClass.getConstructor().newInstance();
        } catch (Exception e) {
            Log.e(IntentProviderModule.class.getSimpleName(), "", e);
            return null;
        }
    }
}
