/*
 * Inflates the banner layout, binds its child views, loads the slide animations and decides which
 * thread each step runs on. hideAfterDelay runs as a background task tagged
 * "backgroundCounterThread", the tag the base class cancels, while show and dismiss are posted to
 * the UI thread. Binding works through OnViewChangedNotifier: the constructor registers this view,
 * and onFinishInflate inflates the layout once and then notifies, which leads to onViewChanged
 * assigning the fields.
 */
package pl.privozo.sympatia.notifications.view;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import pl.privozo.sympatia.R;
import app.resources.drawable2.ViewIds;

public final class InAppNotificationView_
        extends InAppNotificationView
        implements HasViews, OnViewChangedListener
{

    public static final int ZERO = 0;

    public boolean inflated = false;

    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public InAppNotificationView_(Context context) {
        super(context);
        // This view's notifier is swapped in while the constructor registers, so the listener is
        // attached to it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousRegistration = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_top);
        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_top);
        OnViewChangedNotifier.replaceNotifier(previousRegistration);
    }

    @Override
    public void hideAfterDelay() {
        // The task is identified by "backgroundCounterThread", which is what lets the swipe and
        // visibility handlers cancel the pending auto-hide.
        BackgroundExecutor.execute(
            new BackgroundExecutor.Task("backgroundCounterThread", 0L, "") {

                @Override
                public void execute() {
                    try {
                        InAppNotificationView_.super.hideAfterDelay();
                    } catch (final Throwable exception) {
                        // Any exception from the wait is passed to the default uncaught exception
                        // handler.
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                    }
                }

            });
    }

    @Override
    public void dismiss() {
        // Posts the base dismiss to the UI thread, so it can be called from the background
        // auto-hide task.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                InAppNotificationView_.super.dismiss();
            }
        }, 0);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The inflated flag keeps a repeated onFinishInflate from inflating the layout a second
        // time.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_in_app_notification, this);

            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        TextView time = hasViews.internalFindViewById(ViewIds.tv_time);
        primaryText = hasViews.internalFindViewById(ViewIds.tv_body_primary);
        secondaryText = hasViews.internalFindViewById(ViewIds.tv_body_secondary);
        primaryButton = hasViews.internalFindViewById(ViewIds.button_primary);
        secondaryButton = hasViews.internalFindViewById(ViewIds.button_secondary);
        tertiaryButton = hasViews.internalFindViewById(ViewIds.button_teriary);
        avatarView = hasViews.internalFindViewById(ViewIds.iv_avatar);
        contentHolder = hasViews.internalFindViewById(ViewIds.rl_content_holder);
        buttonContainer = hasViews.internalFindViewById(ViewIds.ll_button_container);
        dummyView = hasViews.internalFindViewById(ViewIds.dummy);

    }

    @Override
    public void show(final @NonNull AppCompatActivity activity,final @NonNull Object object) {
        // Posts the base show to the UI thread, so callers on any thread can use it.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                InAppNotificationView_.super.show(activity, object);
            }
        }, 0);
    }

}
