/*
 * Gives a lazily created, process-wide TimeAgoFormatter bound to the application context. The
 * first call builds it with the AndroidAnnotations view notifier set aside, and sets the shared
 * time and date-time formats to the default time zone. Later calls return the same instance and
 * ignore their context. The check-then-assign is not synchronized.
 */
package app.util;

import android.content.Context;

import java.util.TimeZone;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingletonTimeAgoFormatter extends TimeAgoFormatter
{
    public static SingletonTimeAgoFormatter instance;
    
    /**
     * Hides the base class's context field of the same name, which is why getInstance_ copies it
     * into the base field.
     */
    public Context context;
    
    public SingletonTimeAgoFormatter(final Context context) {
        this.context = context;
    }
    
    public static SingletonTimeAgoFormatter getInstance_(final Context context) {
        if (app.util.SingletonTimeAgoFormatter.instance == null) {
            // The current notifier is swapped out during construction and restored afterwards.
            final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Only the application context is held, so an Activity passed in is not kept by the
            // static instance.
            final SingletonTimeAgoFormatter formatter = new SingletonTimeAgoFormatter(context.getApplicationContext());
            app.util.SingletonTimeAgoFormatter.instance = formatter;
            // hands the application context to the base class field
            ((TimeAgoFormatter) formatter).context = formatter.context;
            // The time zone is applied only when the instance is first created. A later change to
            // the device's default zone is not picked up here.
            TimeAgoFormatter.timeFormat.setTimeZone(TimeZone.getDefault());
            TimeAgoFormatter.dateTimeFormat.setTimeZone(TimeZone.getDefault());
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return app.util.SingletonTimeAgoFormatter.instance;
    }
}
