/*
 * An older header base for queued profile fragments. It has the same navigation checks and
 * name/age rendering as the newer base, but different field names and no next-availability flag.
 * Here the title view is written without a null check, and view teardown runs a cache-clear hook.
 */
package app.profile.details.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.handlers.BaseFragment;
import app.util.TypefaceCache;
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;

public abstract class ProfileHeaderLegacyBase extends BaseFragment {

    public TextView tvUserName;
    public TextView tvTitle;
    public TextView tvAge;
    public ConstraintLayout nextPreviousParent;
    public ViewGroup previousLayout;
    public ViewGroup nextLayout;
    public int pageIndex;
    public int profileCount;
    public boolean previousAvailable;
    public boolean isMine;

    /**
     * Uses the same rule as the newer base: for profileCount 4, pageIndex 0 to 2 have a next
     * profile and 3 does not. A zero count or a negative index yields false.
     */
    public boolean hasNextProfile() {
        boolean result = false;
        if (profileCount > 0) {
            result = pageIndex >= 0 && pageIndex < profileCount - 1;
        }
        return result;
    }

    /**
     * For profileCount 4, pageIndex 1 to 3 have a previous profile. Index 0, and any index at or
     * beyond the count, do not.
     */
    public boolean hasPreviousProfile() {
        boolean result = false;
        if (profileCount > 0) {
            result = pageIndex > 0 && pageIndex < profileCount;
        }
        return result;
    }

    public void setUserNameAndAge(String userName, int age) {
        tvUserName.setText(userName);
        // An age of 0 or below leaves tvAge untouched, while the title drops the age suffix,
        // giving "name" instead of "name, 31".
        if (age > 0) {
            com.binaryfork.spanny.Spanny ageText = new com.binaryfork.spanny.Spanny();
            ageText.append(", ", new CalligraphyTypefaceSpan(TypefaceCache.getSemiBoldTypeface(getContext())));
            ageText.append(Integer.toString(age), new CalligraphyTypefaceSpan(TypefaceCache.getRegularTypeface(getContext())));
            tvAge.setText(ageText);
        }
        tvTitle.setText(new StringBuilder().append(userName).append(age > 0 ? ", " + age : "").toString());
    }

    public void setVisibilityOnMoreView(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    @Override
    public int getFragmentTitle() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        // The hook runs after the superclass teardown. Here it has an empty body, so only an
        // override would do any work.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
    }
}
