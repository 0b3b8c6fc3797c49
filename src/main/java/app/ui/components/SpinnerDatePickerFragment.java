/*
 * Subclass of SpinnerDatePickerDialog that fills its preselected date, bounds and title from the
 * arguments bundle in onCreate before the parent's onCreate runs; the nested builder creates it
 * and attaches the builder's args. This fragment's OnViewChangedNotifier is current only during
 * onCreate and is notified in onViewCreated. rootView backs internalFindViewById between
 * onCreateView and onDestroyView.
 */
package app.ui.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public final class SpinnerDatePickerFragment extends SpinnerDatePickerDialog implements org.androidannotations.api.view.HasViews {
    public final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    public View rootView;

    public SpinnerDatePickerFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.rootView;
        // Null outside the onCreateView to onDestroyView window.
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
        Bundle arguments = getArguments();
        // Keys are read only when present; unlike FlaggedDatePickerFragment there is no listener
        // or flagSecure key, and the picked date is reported through OnDateSetCallback instead.
        if (arguments != null) {
            if (arguments.containsKey("selectedDay")) {
                this.selectedDay = arguments.getInt("selectedDay");
            }
            if (arguments.containsKey("selectedMonth")) {
                // Expected 1-based, as onCreateDialog subtracts one before handing it to the
                // picker.
                this.selectedMonth = arguments.getInt("selectedMonth");
            }
            if (arguments.containsKey("selectedYear")) {
                this.selectedYear = arguments.getInt("selectedYear");
            }
            if (arguments.containsKey("minDate")) {
                // Epoch milliseconds; without these keys both bounds stay 0.
                this.minDate = arguments.getLong("minDate");
            }
            if (arguments.containsKey("maxDate")) {
                this.maxDate = arguments.getLong("maxDate");
            }
            if (arguments.containsKey("title")) {
                this.title = arguments.getString("title");
            }
        }
        super.onCreate(bundle);
        // Puts back the notifier that was current before onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so later lookups return null.
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewNotifier.notifyViewChanged(this);
    }

    public static class SpinnerDatePickerFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<SpinnerDatePickerFragmentBuilder, SpinnerDatePickerDialog> {
        @Override
        public SpinnerDatePickerDialog build() {
            SpinnerDatePickerDialog fragment_ = new SpinnerDatePickerFragment();
            // These args are what onCreate later reads.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
