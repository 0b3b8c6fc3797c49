/*
 * Reacts to app-bar scrolling on the user profile screen: it stores the raw offset in the fragment
 * and then reads back a scroll progress. When progress crosses 0.8 it fades the toolbar in or out,
 * and below 0.2 it fades the photo counter. The toolbar's tag records its state, so each fade runs
 * once per crossing. Every toggle is also posted as a toolbar event on the default EventBus.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.EventBus;

import app.util.PreferenceEditor;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final UserProfileFragment fragment;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        fragment.verticalOffset = verticalOffset;
        float scrollProgress = fragment.getScrollProgress();
        Log.v(fragment.getClass().getSimpleName(), new StringBuilder().append("Scroll percentage: ").append(scrollProgress).toString());
        ViewGroup toolbar = fragment.toolbar;
        Boolean tagValue = (Boolean) (toolbar == null ? null : toolbar.getTag());
        Log.v(fragment.getClass().getSimpleName(), new StringBuilder().append("Tag value: ").append(tagValue).toString());
        // A tag that is null (never set) or true means the toolbar has not been faded in. Past 0.8
        // the toolbar fades in and the tag becomes false, so later offsets above 0.8 skip this
        // block. A progress of exactly 0.8 matches neither branch.
        if (scrollProgress > 0.8d && (tagValue == null || tagValue)) {
            fragment.toolbar.setTag(false);
            fragment.toolbar.clearAnimation();
            fragment.toolbar.animate().alpha(1.0f).start();
            PreferenceEditor.postToolbarEvent(false, EventBus.getDefault());
        }
        if (scrollProgress < 0.8d && tagValue != null && !tagValue) {
            fragment.toolbar.setTag(true);
            fragment.toolbar.clearAnimation();
            fragment.toolbar.animate().alpha(0.0f).start();
            PreferenceEditor.postToolbarEvent(true, EventBus.getDefault());
        }
        if (0.0d < scrollProgress && 0.2d > scrollProgress) {
            // Maps progress from 0 to 0.2 onto alpha from 1 to 0. For example, 0.05 gives 1 - 0.25
            // = 0.75. At 0, or at 0.2 and above, the alpha is left as it was.
            float change = 1.0f - scrollProgress / 0.2f;
            Log.v(fragment.getClass().getSimpleName(), new StringBuilder().append("Alpha value: ").append(change).toString());
            fragment.photoCounterLayout.setAlpha(change);
        }
    }

    public AppBarOffsetListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
