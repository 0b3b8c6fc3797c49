/*
 * Holds shared header state and helpers for profile fragments that page through a queue of
 * profiles. Subclasses fill in the index, queue size and user fields. They then use the navigation
 * checks to decide which arrows to show, and setUserNameAndAge to fill the header views.
 */
package app.profile.details.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.handlers.BaseFragment;
import app.util.TypefaceCache;
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;

public abstract class ProfileHeaderBase extends BaseFragment {

    public TextView userNameView;
    public TextView titleView;
    public TextView ageView;
    public ConstraintLayout nextPreviousParent;
    public ViewGroup previousLayout;
    public ViewGroup nextLayout;
    public int pageIndex = 0;
    public int profilesQueued = 0;
    public boolean nextAvailable;
    public boolean previousAvailable;
    public String username;
    public int age;
    public boolean isMine;

    /**
     * True only when a later profile exists: for profilesQueued 3, pageIndex 0 and 1 give true and
     * 2 gives false. An empty queue or a negative index gives false.
     */
    public boolean hasNextProfile() {
        if (profilesQueued <= 0) {
            return false;
        } else {
            return pageIndex >= 0 && pageIndex < profilesQueued - 1;
        }
    }

    /**
     * For profilesQueued 3, pageIndex 1 and 2 give true and 0 gives false. Any index at or past
     * the queue size gives false.
     */
    public boolean hasPreviousProfile() {
        if (profilesQueued <= 0) {
            return false;
        } else {
            return pageIndex > 0 && pageIndex < profilesQueued;
        }
    }

    /**
     * ageView is written only for a positive age, so with age 0 it keeps whatever text it had. For
     * age 27 it shows ", 27" with a semibold comma and regular digits, while the title gets the
     * plain "name, 27".
     */
    public void setUserNameAndAge(String userName, int age) {
        userNameView.setText(userName);
        if (age > 0) {
            final com.binaryfork.spanny.Spanny ageText = new com.binaryfork.spanny.Spanny();
            ageText.append(", ",
                    new CalligraphyTypefaceSpan(TypefaceCache.getSemiBoldTypeface(getContext())));
            ageText.append(Integer.toString(age),
                    new CalligraphyTypefaceSpan(TypefaceCache.getRegularTypeface(getContext())));
            ageView.setText(ageText);
        }
        // The title view is optional here, unlike the name and age views, which are used without a
        // check.
        if (titleView != null) {
            titleView.setText(new StringBuilder().append(userName).append(age > 0 ? ", " + age : "").toString());
        }
    }

    public void setVisibilityOnMoreView(int visibility, View... views) {
        for (final View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    @Override
    public int getFragmentTitle() {
        return 0;
    }

}
