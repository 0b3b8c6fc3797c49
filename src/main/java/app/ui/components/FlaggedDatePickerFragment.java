/*
 * Subclass of DatePickerFragment that fills its date, bounds, title, listener and secure-window
 * fields from the arguments bundle in onCreate, before the parent's onCreate runs. The nested
 * builder creates the fragment and attaches the builder's args as its arguments. During onCreate
 * this fragment's OnViewChangedNotifier replaces the current one and is swapped back afterwards;
 * onViewCreated then notifies it. rootView is held from onCreateView to onDestroyView for
 * internalFindViewById.
 */
package app.ui.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import pl.privozo.sympatia.views.DatePickerFragment;

public final class FlaggedDatePickerFragment extends DatePickerFragment implements org.androidannotations.api.view.HasViews {
    public static final int DEFAULT_FLAG = 0;
    public final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    public View rootView;

    public FlaggedDatePickerFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.rootView;
        // Null before onCreateView and after onDestroyView, when rootView is null.
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The previous notifier is kept so the swap can be undone at the end of onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier referenceHolder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
        Bundle arguments = getArguments();
        // Each key is read only when present, so absent keys and a missing bundle leave the fields
        // unchanged.
        if (arguments != null) {
            if (arguments.containsKey("selectedDay")) {
                this.initialDay = arguments.getInt("selectedDay");
            }
            if (arguments.containsKey("selectedMonth")) {
                this.initialMonth = arguments.getInt("selectedMonth");
            }
            if (arguments.containsKey("selectedYear")) {
                this.initialYear = arguments.getInt("selectedYear");
            }
            if (arguments.containsKey("minDate")) {
                this.minDateMillis = arguments.getLong("minDate");
            }
            if (arguments.containsKey("maxDate")) {
                this.maxDateMillis = arguments.getLong("maxDate");
            }
            if (arguments.containsKey("title")) {
                this.title = arguments.getString("title");
            }
            if (arguments.containsKey("listener")) {
                // The listener is stored as a Serializable in the bundle and cast back; a value of
                // another type fails the cast.
                this.dateSetListener = (DatePickerFragment.OnDateSetListener) arguments.getSerializable("listener");
            }
            if (arguments.containsKey("flagSecure")) {
                this.secureWindow = arguments.getBoolean("flagSecure");
            }
        }
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(referenceHolder);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so later lookups return null instead of reaching the destroyed view.
        this.rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewNotifier.notifyViewChanged(this);
    }

    public static class FlaggedDatePickerFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<FlaggedDatePickerFragmentBuilder, DatePickerFragment> {
        @Override
        public DatePickerFragment build() {
            DatePickerFragment fragment_ = new FlaggedDatePickerFragment();
            // These args become the arguments that onCreate reads.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
