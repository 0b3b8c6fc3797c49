/*
 * A single-field text-entry screen. onCreate reads the launch arguments (start text, showButton,
 * backReturnsCurrentString and tracking flags). onViewChanged, called through the notifier from
 * onViewCreated, finds the input field, save button and toolbar, pre-fills the field, wires the
 * save button and the editor action, and sets up the action bar. The screen finishes through done
 * from BaseTextInputFragment, which returns the field's text as the activity result. The toolbar's
 * up button either returns the current text or acts as back, depending on
 * backReturnsCurrentString.
 */
package app.search.bingo.filter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;

public final class TextInputFragment extends BaseTextInputFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the listeners registered during onCreate and calls them from onViewCreated, once the
     * view hierarchy exists.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangeNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * The root returned by onCreateView; internalFindViewById searches under it and returns null
     * while it is null.
     */
    public View rootView;

    public TextInputFragment() {
        new HashMap<>();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This fires onViewChanged with this fragment as the view finder, so it must come after
        // rootView has been set in onCreateView.
        this.viewChangeNotifier.notifyViewChanged(this);
    }

    public void onCreate(Bundle bundle) {
        // Route listener registration to this fragment's notifier while it is being created
        org.androidannotations.api.view.OnViewChangedNotifier viewChangeNotifier = this.viewChangeNotifier;
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
        // Registering while this fragment's notifier is swapped in ties onViewChanged to this
        // fragment's own view creation.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle extras = getArguments();
        if(extras != null) {
            if (extras.containsKey("flagSecure")) {
                extras.getBoolean("flagSecure");
            }

            if (extras.containsKey("viewPagerTracking")) {
                this.trackingSuppressed = extras.getBoolean("viewPagerTracking");
            }

            if (extras.containsKey("shouldRefreshActionBar")) {
                extras.getBoolean("shouldRefreshActionBar");
            }

            if (extras.containsKey("usePublishButton")) {
                this.showPublishMenu = extras.getBoolean("usePublishButton");
            }

            if (extras.containsKey("gaSource")) {
                this.screenReferrer = extras.getString("gaSource");
            }

            if (extras.containsKey("startValue")) {
                // When present, this text pre-fills the field in onViewChanged.
                this.initialText = extras.getString("startValue");
            }

            if (extras.containsKey("showButton")) {
                this.showButton = extras.getBoolean("showButton");
            }

            if (extras.containsKey("backReturnsCurrentString")) {
                // When true, the toolbar's up button returns the current text through done instead
                // of going back.
                this.backReturnsCurrentString = extras.getBoolean("backReturnsCurrentString");
            }
        }

        // Only the referrer is restored here; the launch arguments are read again on each
        // onCreate.
        if(bundle != null) {
            this.screenReferrer = bundle.getString("gaSource");
        }

        // super.onCreate runs while the swapped notifier is active, so any listeners registered
        // inside it also land on this fragment's notifier.
        super.onCreate(bundle);
        // Puts back the current OnViewChangedNotifier value saved at the start of onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View superView = super.onCreateView(inflater, container, savedInstanceState);
        // fragment_text_imput is inflated only when the superclass supplies no view.
        this.rootView = superView == null ? inflater.inflate(R.layout.fragment_text_imput, container, false) : superView;
        return this.rootView;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these after super lets the destroyed view hierarchy be released; later lookups
        // then return null.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.inputField = null;
        this.saveButton = null;
    }

    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        this.toolbar = (Toolbar)viewFinder.internalFindViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout)viewFinder.internalFindViewById(R.id.app_bar_layout);
        this.inputField = (EditText)viewFinder.internalFindViewById(R.id.et_input);
        this.saveButton = (Button)viewFinder.internalFindViewById(R.id.btn_save_changes);
        if(this.saveButton != null) {
            this.saveButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // The save button finishes the same way as done: the current text goes back as
                    // RESULT_OK and the activity closes.
                    TextInputFragment.this.done();
                }
            });
        }

        this.setToolbar();
        if(this.initialText != null) {
            // inputField is used without a null check here and below, so the layout must contain
            // et_input.
            this.inputField.setText(this.initialText);
        }

        // DoneEditorActionListener receives this fragment and handles the field's keyboard editor
        // actions.
        this.inputField.setOnEditorActionListener(new DoneEditorActionListener(this));
        // The button is hidden and takes no space unless showButton was passed as true.
        if(!this.showButton) {
            // saveButton is null-checked above but not here, so when showButton is false the
            // layout must still contain btn_save_changes.
            this.saveButton.setVisibility(View.GONE);
        }

        if(this.toolbar != null) {
            this.toolbar.setTitleTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)this.toolbar.getLayoutParams();
            // Clearing the scroll flags keeps the toolbar fixed inside the AppBarLayout; the cast
            // requires AppBarLayout layout params.
            layoutParams.setScrollFlags(0);
        }

        // The cast requires the host activity to be an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity)this.getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            // The title is always the suggester_activity_title resource; no argument changes it.
            actionBar.setTitle(R.string.suggester_activity_title);
        }

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home) {
            // With the flag on, up navigation returns whatever is typed as RESULT_OK, with null
            // for an empty field. Otherwise it acts as back, and no result is set here.
            if (backReturnsCurrentString) {
                done();
            } else {
                getActivity().onBackPressed();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This is read back in onCreate, so the referrer survives recreation.
        outState.putString("gaSource", this.screenReferrer);
    }

    public <T extends View> T internalFindViewById(int viewId) {
        View view = this.rootView;
        Object ret = null;
        if(view != null) {
            ret = view.findViewById(viewId);
        }

        // The cast is unchecked, so a mismatch between the caller's expected type and the found
        // view fails where the result is assigned.
        return (T) ret;
    }

    /**
     * Builds a TextInputFragment carrying the accumulated args, which onCreate then reads.
     */
    public static class TextInputInjector extends org.androidannotations.api.builder.FragmentBuilder<TextInputInjector, BaseTextInputFragment> {
        @Override
        public BaseTextInputFragment build() {
            BaseTextInputFragment fragment_ = new TextInputFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
