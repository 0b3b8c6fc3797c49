/*
 * Runs a text input editor configured entirely by arguments: title, hint, character limit,
 * empty-input error, allowEmpty, initial string and a result code. Binding the views sets up the
 * toolbar, close icon, title, hint, counter and length filter, then installs HintWatcher and fills
 * in the initial text. Saving trims the input and, when allowed, sends the result code and text to
 * the activity and to the parent fragment if they implement TextInputListener; otherwise it shows
 * the error on the input layout and keeps the screen open.
 */
package app.editprofile.fragments;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class TextInputEditFragment extends TextInputFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier;
    public View rootView;
    /**
     * Matches output's default of 0 when no resultReference argument is given.
     */
    public static final int NO_RESULT = 0;

    public TextInputEditFragment() {
        viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
        new HashMap<>();
    }

    public static class TextInputFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<TextInputFragmentBuilder, TextInputFragment> {
        @Override
        public TextInputFragment build() {
            TextInputFragment fragment_ = new TextInputEditFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return rootView == null ? null : (T) rootView.findViewById(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier the current one while the base class is created
        org.androidannotations.api.view.OnViewChangedNotifier currentDispatcher = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // Registers on viewNotifier, because the line above made it current.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            }
            if (arguments.containsKey("shouldRefreshActionBar")) {
                arguments.getBoolean("shouldRefreshActionBar");
            }
            if (arguments.containsKey("usePublishButton")) {
                showPublishMenu = arguments.getBoolean("usePublishButton");
            }
            if (arguments.containsKey("gaSource")) {
                screenReferrer = arguments.getString("gaSource");
            }
            // Absent keys keep the defaults from TextInputFragment, for example characterLimit -1,
            // title 0 and allowEmpty true.
            if (arguments.containsKey("characterLimit")) {
                characterLimit = arguments.getInt("characterLimit");
            }
            if (arguments.containsKey("title")) {
                title = arguments.getInt("title");
            }
            if (arguments.containsKey("emptyError")) {
                emptyErrorRes = arguments.getInt("emptyError");
            }
            if (arguments.containsKey("allowEmpty")) {
                allowEmpty = arguments.getBoolean("allowEmpty");
            }
            if (arguments.containsKey("hint")) {
                hintRes = arguments.getInt("hint");
            }
            if (arguments.containsKey("string")) {
                text = arguments.getString("string");
            }
            if (arguments.containsKey("resultReference")) {
                // output is the request code later passed to onTextInputAvailable.
                output = arguments.getInt("resultReference");
            }
        }
        // Only the referrer comes from saved state; the configuration is read from the arguments
        // again.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }
        // Needed so the publish menu with its save item is created.
        setHasOptionsMenu(true);

        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(currentDispatcher);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.publish, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The text input layout is inflated only when the superclass supplies no view.
        View newView = super.onCreateView(inflater, container, savedInstanceState);
        if (newView != null) {
            rootView = newView;
        } else {
            rootView = inflater.inflate(R.layout.fragment_text_input, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; the configuration fields survive because onCreate rebuilds
        // them from the arguments.
        rootView = null;
        toolbar = null;
        appBarLayout = null;
        inputLayout = null;
        editText = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            // Trimmed, so whitespace-only input counts as empty: "   " with allowEmpty false shows
            // the error.
            final String text = editText.getText().toString().trim();
            if (allowEmpty || !TextUtils.isEmpty(text)) {
                // The activity and the parent fragment are checked separately, so both receive the
                // value when both implement the listener.
                if (getActivity() != null && getActivity() instanceof TextInputListener) {
                    final TextInputListener textInputListener = (TextInputListener) getActivity();
                    ((EditProfileActivity) textInputListener).onTextInputAvailable(output, text);
                }
                if (getParentFragment() != null && getParentFragment() instanceof TextInputListener) {
                    final TextInputListener textInputListener = (TextInputListener) getParentFragment();
                    textInputListener.onTextInputAvailable(output, text);
                }
            } else {
                // Error branch: nothing is delivered and the screen stays open.
                inputLayout.setError(getString(emptyErrorRes));
            }
            // The save item is consumed whether or not the text was accepted.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews source) {
        toolbar = (Toolbar) source.internalFindViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) source.internalFindViewById(R.id.app_bar_layout);
        inputLayout = (TextInputLayout) source.internalFindViewById(R.id.til_parent);
        editText = (EditText) source.internalFindViewById(R.id.et_input);

        setToolbar();

        // Replaces the home indicator with a close icon when the activity has a support action
        // bar.
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_24dp);
        }
        getActivity().setTitle(title);

        // HintWatcher below clears this hint whenever the field has text.
        editText.setHint(hintRes);
        // Only a positive limit turns on the counter and filter, so the default -1 skips them;
        // with 200, the counter shows n/200 and typing stops at 200 characters.
        if (characterLimit > 0) {
            inputLayout.setCounterEnabled(true);
            inputLayout.setCounterMaxLength(characterLimit);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(characterLimit)});
        }
        // Installed before setText, so non-empty initial text fires onTextChanged and clears the
        // hint straight away.
        editText.addTextChangedListener(new HintWatcher(this));

        editText.setText(text);

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which binds the views and applies the configuration above.
        viewNotifier.notifyViewChanged(this);
    }
}
