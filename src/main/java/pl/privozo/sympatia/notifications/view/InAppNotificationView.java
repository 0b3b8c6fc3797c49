/*
 * A banner drawn over an activity's window for push data. show fills in the texts, the avatar and
 * up to three buttons from a PushNotificationData, adds the view to the decor root and slides it
 * in. When the window becomes visible, the slide-in starts again along with the five-second
 * auto-hide. Dragging the banner sideways past a fifth of its width slides it off and dismisses
 * it, and dismiss slides it up before removing it from its parent. The static showing flag is
 * shared by all instances: show sets it, and dismissal or removal clears it.
 */
package pl.privozo.sympatia.notifications.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.core.ImageRequestOptions;
import pl.privozo.sympatia.R;
import app.push.PushActivity;
import app.notification.inapp.InAppNotificationClickListener;
import app.notification.inapp.NotificationView;
import app.notifications.push.ManagerFactory;
import app.push.model.PushNotificationData;
import app.push.payload.fields.PushValue;
import app.shared.instances.SynchronizedInstanceHolder;
import app.util.HtmlUtils;
import app.util.ImageUtils;
import app.util.PhotoUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.androidannotations.api.BackgroundExecutor;

import java.io.Serializable;

public class InAppNotificationView extends RelativeLayout implements NotificationView {
    public static final String tag = InAppNotificationView.class.getSimpleName();

    public TextView primaryText;
    public TextView secondaryText;
    public Button primaryButton;
    public Button secondaryButton;
    public Button tertiaryButton;
    public ImageView avatarView;
    public RelativeLayout contentHolder;
    public ConstraintLayout buttonContainer;
    public View dummyView;

    public Animation slideInAnimation;
    public Animation slideOutAnimation;

    public static boolean showing = false;

    public String targetId;
    public boolean detached = false;

    /**
     * Horizontal distance from the finger to the view's x, captured on ACTION_DOWN so the grab
     * point stays fixed while dragging.
     */
    public float touchOffsetX = 0;

    public InAppNotificationView(Context context) {
        super(context);
    }

    /**
     * 20dp converted to pixels; at a density of 2.0 that is 40px.
     */
    private int getMaxClickDistance() {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()
        );
    }

    /**
     * Blocks the calling thread for five seconds, so it must not run on the UI thread; the
     * subclass runs it as a background task.
     */
    public void hideAfterDelay() {
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            // An interrupt means the view was swiped away or detached, so the dismiss is
            // skipped.
            return;
        }
        dismiss();
    }

    /**
     * showing is cleared even when the view is not shown, but the slide-out and removal only
     * happen while it is shown.
     */
    public void dismiss() {
        showing = false;
        if (isShown()) {
            // fillAfter holds the view at the end of the slide-out until it is removed, so it does
            // not jump back into place.
            slideOutAnimation.setFillAfter(true);
            slideOutAnimation.setAnimationListener(new Animation.AnimationListener(){
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The parent may already be gone, because the visibility handler can remove
                    // the view first.
                    if (getParent() != null)
                    ((ViewGroup)getParent()).removeView(InAppNotificationView.this);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
            startAnimation(slideOutAnimation);
        }
    }

    /**
     * Does nothing when the label or the button is null, and the container is made visible by the
     * first button that has a label. A click dismisses the banner, then posts the Serializable
     * payload, if any, to the shared instance holder.
     */
    public final void setupButton(
            Button button,
            CharSequence sequence,
            final Serializable intent
    ) {
        if (sequence == null || button == null) return;
        buttonContainer.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);
        button.setText(sequence);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (intent != null) {
                    SynchronizedInstanceHolder.getInstance().post(intent);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: view at x 0 and touch at raw x 300 gives an offset of -300; moving the
                // finger to 350 then places the view at 50.
                touchOffsetX = getX() - ev.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A duration of 0 makes the view follow the finger with no lag.
                animate().x(ev.getRawX() + touchOffsetX).setDuration(0).start();
                break;
            case MotionEvent.ACTION_UP:
                int[] location = new int[2];
                // Position in the window after the drag; the snap-back target is x 0, so
                // location[0] is how far the banner was dragged.
                getLocationInWindow(location);
                Log.v(tag, String.format("in app location: %d x %d", location[0], location[1]));
                Log.v(tag, "in app min swipe: " + (getWidth() / 5));
                // Example: with a width of 1000 the threshold is 200. A release at -250 slides the
                // banner 1000px left over 250ms and dismisses it; a release at 150 snaps it back
                // in 100ms.
                if (java.lang.Math.abs(location[0]) > getWidth() / 5) {
                    animate().x(location[0] < 0 ? getWidth() * -1 : getWidth())
                            .setDuration(250)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Cancels the auto-hide task by its tag and interrupts its
                                    // sleep, so only this path dismisses the banner.
                                    BackgroundExecutor.cancelAll("backgroundCounterThread", true);
                                    dismiss();
                                }
                            })
                            .start();
                    // Posted as soon as the swipe-out starts, not when the animation ends.
                    SynchronizedInstanceHolder.getInstance().post(new PushValue(targetId));
                } else {
                    animate().x(0).setDuration(100).start();
                }
                // A release within 20dp of the rest position still reaches the children, so taps
                // on the buttons and the content work. A longer drag consumes the UP event, so no
                // click fires.
                if (java.lang.Math.abs(location[0]) < getMaxClickDistance()) {
                    return super.dispatchTouchEvent(ev);
                }
                return true;
        }

        // DOWN and MOVE events are still passed on, so children see the whole gesture.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each time the window becomes visible, the slide-in restarts and a new five-second hide
        // task is scheduled.
        if (visibility == VISIBLE) {
            startAnimation(slideInAnimation);
            hideAfterDelay();
        } else if ((visibility == INVISIBLE || visibility == GONE) && getParent() != null && !detached) {
            detached = true;
            ((ViewGroup) getParent()).removeView(this);
            showing = false;
            // Interrupts a pending auto-hide so it does not dismiss a view that has already been
            // removed.
            BackgroundExecutor.cancelAll("backgroundCounterThread", true);
        }
        Log.v(tag, "in app visibility: " + visibility);
    }

    @Override
    public void show(@NonNull final AppCompatActivity activity, @NonNull final Object data) {
        // Data of any other type is ignored and nothing is shown.
        if (!(data instanceof PushNotificationData)) {
            return;
        }
        PushNotificationData notificationData = (PushNotificationData) data;
        showing = true;
        // The avatar is loaded only when channelId is non-empty, showWhen is true and the avatar
        // view exists.
        if (!TextUtils.isEmpty(notificationData.channelId) && notificationData.showWhen && avatarView != null) {

            ImageRequestBuilder<Drawable> imageRequestBuilder;

            // A real photo is loaded from channelId with only its source data disk-cached.
            // Otherwise a placeholder resource chosen from channelId is loaded with full disk
            // caching. Both skip the memory cache.
            if (PhotoUtils.hasUserRealMainPhoto(notificationData.channelId)) {
                imageRequestBuilder = ImageLoader.with(activity).load(notificationData.channelId);
                imageRequestBuilder.skipMemoryCache(true);
                imageRequestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
            } else {
                imageRequestBuilder = ImageLoader.with(activity).load(PhotoUtils.getPlaceHolderResource(notificationData.channelId));
                imageRequestBuilder.skipMemoryCache(true);
                imageRequestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            }

            // When image is set, it is applied as the transformation and the request is sized to
            // 40dp; otherwise the avatar is circle-cropped.
            if (notificationData.image != null) {
                imageRequestBuilder.transform(notificationData.image);
                int avatarSizePx = (int) ImageUtils.convertDpToPixel(40);
                // applies a 40dp size override to the request options
                imageRequestBuilder.override(avatarSizePx, avatarSizePx);
            }
            else
                {
                    imageRequestBuilder.circleCrop();
                }
            imageRequestBuilder.into(avatarView);

        }

        if (!notificationData.showWhen)
        {
            // Hides the avatar view whenever showWhen is false.
            avatarView.setVisibility(GONE);
        }

        // Posted as a PushValue when the banner is swiped away.
        targetId = notificationData.sender;

        primaryText.setText(notificationData.title);

        if (notificationData.autoCancel)
        {
            primaryText.setVisibility(GONE);
        }
        if (notificationData.tag != null && secondaryText != null){

            // Wink body: img tags are stripped, the HTML is turned into text, newlines are removed
            // and ":wink:" is appended. For example, "<div class=\"winkMessage\"><img
            // src='a.png'>Hi</div>" becomes "Hi:wink:".
            if(notificationData.tag.contains("<div class=\"winkMessage\">"))
            {
                StringBuilder textBuilder = new StringBuilder();
                Spanned spanned = HtmlUtils.fromHtml(notificationData.tag.replaceAll("<img\\s+src\\s*=\\s*([\"'][^\"']+[\"']|[^>]+)>", ""));
                String textWithNewLines = spanned.toString();
                String textWithoutNewLines = textWithNewLines.replaceAll("\n", "");
                textBuilder.append(textWithoutNewLines).append(":wink:");
                secondaryText.setText(textBuilder.toString());

            }else {
                secondaryText.setText(HtmlUtils.fromHtml(notificationData.tag));
            }
        }

        // Each button appears only if its label field is non-null, and the paired field is posted
        // when the button is clicked.
        setupButton(primaryButton, notificationData.contentText, notificationData.deleteIntent);
        setupButton(secondaryButton, notificationData.subText, notificationData.fullScreenIntent);
        setupButton(tertiaryButton, notificationData.ticker, notificationData.actionIntent);

        // The content area is clickable only when contentIntent is set.
        if (notificationData.contentIntent != null)
            contentHolder.setOnClickListener(new InAppNotificationClickListener(this, notificationData));

        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        // On tablets, if the window's visible frame starts at the top edge, the spacer view's
        // height is set to 0.
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            if (rect.top == 0) {
                dummyView.getLayoutParams().height = 0;
            }
        }
        // The banner is added only to a live activity. Otherwise the same data is handed to the
        // manager's showInAppNotification, and this view is not attached.
        if (!activity.isFinishing() && !(activity instanceof PushActivity && ((PushActivity) activity).isPaused())) {
            rootView.addView(this);
            startAnimation(slideInAnimation);
            // Turns off state saving, so the banner's state is not saved or restored with the
            // activity.
            setSaveEnabled(false);
            setSaveFromParentEnabled(false);
        } else {
            getContext();
            ManagerFactory.getManager().showInAppNotification(notificationData);
        }
    }
}
