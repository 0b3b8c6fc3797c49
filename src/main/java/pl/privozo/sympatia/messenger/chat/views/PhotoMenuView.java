/*
 * A photo menu overlay: the constructor inflates layout_photo_menu, attaches a key listener, and
 * attaches click listeners to the whole view and to the take-photo and pick-photo rows. hide()
 * fades the view out while sliding the ll_buttons panel down by its own height, and only makes the
 * view GONE when that animation ends. The static helper gives the same end state immediately. A
 * chosen-type listener can be stored and read back, and children are resolved through a lazily
 * filled id-to-view map.
 */
package pl.privozo.sympatia.messenger.chat.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.privozo.sympatia.R;
import app.resources.drawable.ViewIds;
import app.chat.view.PhotoMenuKeyListener;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import unnamed.PhotoMenuClickListener;

public final class PhotoMenuView extends FrameLayout {
    /**
     * May be null. This class only stores and returns it.
     */
    @Nullable
    public PhotoMenuView.OnPhotoTypeChoosenListener onPhotoTypeChoosenListener;
    public HashMap cachedViews;

    public PhotoMenuView(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.layout_photo_menu, this, true);
        // The key listener is handed this view so it can act on the menu.
        this.setOnKeyListener(new PhotoMenuKeyListener(this));
        // The three click listeners share one class and are told apart by their first argument: 0
        // for the whole view, 1 for tv_make_photo, 2 for tv_pick_photo.
        this.setOnClickListener(new PhotoMenuClickListener(0, this));
        ((TextView) this._$_findCachedViewById(ViewIds.tv_make_photo)).setOnClickListener(new PhotoMenuClickListener(1, this));
        ((TextView) this._$_findCachedViewById(ViewIds.tv_pick_photo)).setOnClickListener(new PhotoMenuClickListener(2, this));
    }

    // Moves the buttons below the view and hides the menu at once, without animating.
    public static final void _access$hideWithNoAnimation(PhotoMenuView view) {
        // Both variables resolve the same ll_buttons view through the cache.
        LinearLayout buttons = (LinearLayout) view._$_findCachedViewById(ViewIds.ll_buttons);
        LinearLayout buttonsLayout = (LinearLayout) view._$_findCachedViewById(ViewIds.ll_buttons);
        // The offset equals the panel's current height. Before layout has measured it, the height
        // is 0 and the panel stays in place.
        buttons.setTranslationY((float) buttonsLayout.getHeight());
        view.setAlpha(0.0F);
        view.setVisibility(View.GONE);
    }

    @Nullable
    public final PhotoMenuView.OnPhotoTypeChoosenListener getOnPhotoTypeChoosenListener() {
        return this.onPhotoTypeChoosenListener;
    }

    public final void setOnPhotoTypeChoosenListener(@Nullable PhotoMenuView.OnPhotoTypeChoosenListener onPhotoTypeChoosenListener) {
        this.onPhotoTypeChoosenListener = onPhotoTypeChoosenListener;
    }

    public final void hide() {
        LinearLayout buttons = (LinearLayout) this._$_findCachedViewById(ViewIds.ll_buttons);
        // Starts at 0; the end value is filled in from the panel height on the next lines.
        float[] translationValues = new float[]{0.0F, 0.0F};
        LinearLayout buttonsLayout = (LinearLayout) this._$_findCachedViewById(ViewIds.ll_buttons);
        Intrinsics.checkNotNullExpressionValue(buttonsLayout, "ll_buttons");
        // The height is read when hide() is called. For example, a 240 px panel slides from 0 to
        // 240 px, ending just below its resting position.
        translationValues[1] = (float)buttonsLayout.getHeight();
        ObjectAnimator hideAnimationTop = ObjectAnimator.ofFloat(buttons, "translationY", translationValues);
        ObjectAnimator hideAnimationBackground = ObjectAnimator.ofFloat(this, "alpha", 1.0F, 0.0F);
        // Both animators run for 300 ms because the duration is set on the set.
        AnimatorSet hideAnimation = (new AnimatorSet()).setDuration(300L);
        // Slide and fade run at the same time, not one after the other.
        hideAnimation.playTogether(new Animator[]{hideAnimationTop, hideAnimationBackground});
        hideAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is applied only after the animation ends, so the fade stays visible while
                // it runs.
                setVisibility(View.GONE);
            }
        });
        hideAnimation.start();
    }

    /**
     * A miss calls findViewById and stores the result. A stored null reads back as null, so
     * missing ids are searched again on each call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        if (view!=null)
        return view;

        return null;
    }

    /**
     * Declares no methods.
     */
    public interface OnPhotoTypeChoosenListener {}
}
