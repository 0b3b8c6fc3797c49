/*
 * Adapts ChatModule's activity binding to javax.inject's Provider, turning a null activity into a
 * NullPointerException so callers get a non-null instance.
 */
package app.conversation.di;

import android.app.Activity;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityProvider implements Provider<Activity> {

    public final ChatModule module;

    public ActivityProvider(ChatModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        Activity activity = module.provideActivity();
        Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }
}
