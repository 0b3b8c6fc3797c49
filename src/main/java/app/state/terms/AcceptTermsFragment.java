/*
 * Shows the terms-acceptance screen, inflating fragment_accept_terms when the superclass supplies
 * no view, and binds views through an OnViewChangedNotifier. onCreate reads builder arguments and
 * the saved referrer with this fragment's notifier installed, so notifyViewChanged in
 * onViewCreated reaches onViewChanged. That method looks up the toolbar, texts and buttons and
 * loads the terms-update text behind a progress bar. It also links a word in the subtitle to the
 * terms page. Confirm sends the acceptance and then opens the main screen. Decline starts the
 * not-accepted screen for request code 3987, which TermsUpdateFragment.onActivityResult handles.
 */
package app.state.terms;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.binaryfork.spanny.Spanny;

import java.util.HashMap;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.authorization.NotAcceptedTermsActivity_;

public final class AcceptTermsFragment extends TermsUpdateFragment implements HasViews, OnViewChangedListener {
    public static final int DEFAULT_TITLE = 0;
    /**
     * Holds the listener registered in onCreate; notifyViewChanged in onViewCreated dispatches to
     * it once the view exists.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    public View rootView;

    public AcceptTermsFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        if (rootView != null) {
            return rootView.findViewById(viewId);
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedBundle) {
        OnViewChangedNotifier viewDispatcher = this.viewChangedNotifier;
        // Making this notifier current is what lets registerOnViewChangedListener(this) attach to
        // it; the previous notifier is put back at the end of onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewDispatcher);
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                this.trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            }
            if (arguments.containsKey("shouldRefreshActionBar")) {
                arguments.getBoolean("shouldRefreshActionBar");
            }
            if (arguments.containsKey("usePublishButton")) {
                this.showPublishMenu = arguments.getBoolean("usePublishButton");
            }
            if (arguments.containsKey("gaSource")) {
                this.screenReferrer = arguments.getString("gaSource");
            }
        }

        // A saved state overrides the gaSource argument, and sets screenReferrer to null when the
        // saved bundle lacks that key.
        if (savedBundle != null) {
            this.screenReferrer = savedBundle.getString("gaSource");
        }

        super.onCreate(savedBundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedBundle) {
        // A view from the superclass wins; only a null result triggers inflation, and rootView is
        // kept for internalFindViewById.
        rootView = super.onCreateView(inflater, container, savedBundle);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_accept_terms, container, false);
            return rootView;
        }
        return rootView;
    }

    /*
     * Called when the view previously created by onCreateView() has been
     * detached from the fragment. The next time the fragment needs to be drawn,
     * a new view will be created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping every view reference after detach stops the old view tree from being held;
        // onViewChanged binds them again for the next view.
        rootView = null;
        toolbar = null;
        appBarLayout = null;
        subtitleView = null;
        termsTextView = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the referrer is saved, and onCreate restores it from this key.
        outState.putString("gaSource", this.screenReferrer);
    }

    @Override
    public void onViewChanged(HasViews view) {
        toolbar = view.internalFindViewById(R.id.toolbar);
        appBarLayout = view.internalFindViewById(R.id.app_bar_layout);
        subtitleView = view.internalFindViewById(R.id.tv_text2);
        termsTextView = view.internalFindViewById(R.id.tv_text);
        View btn_confirm = view.internalFindViewById(R.id.btn_confirm);
        View btn_decline = view.internalFindViewById(R.id.btn_decline);

        if (btn_confirm != null) {
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AcceptTermsFragment fragment_self = AcceptTermsFragment.this;
                    // The subscription goes into disposables. Success runs MainRedirectConsumer,
                    // while errors only reach ErrorLogger, so a failed request leaves the user on
                    // this screen.
                    fragment_self.disposables.add(fragment_self.reactiveRequestFactory.acceptTerms().subscribe(new MainRedirectConsumer(fragment_self), ErrorLogger.INSTANCE));
                }
            });
        }
        if (btn_decline != null) {
            btn_decline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 3987 is the request code TermsUpdateFragment checks; a RESULT_OK answer
                    // finishes the host activity with that same result.
                    new NotAcceptedTermsActivity_.NotAcceptedTermsActivityBuilder(AcceptTermsFragment.this).startForResult(3987);
                }
            });
        }

        setToolbar();
        // doOnSubscribe shows the progress bar before the request starts. TermsTextConsumer fills
        // the text and hides the bar on success.
        this.disposables.add(this.reactiveRequestFactory.getTermsUpdate().doOnSubscribe(new ShowProgressConsumer(this)).subscribe(new TermsTextConsumer(this), new HideProgressOnError(this)));
        TextView subtitleView = this.subtitleView;
        Spanny sb = new Spanny(getString(R.string.rodo_pt3));
        sb.findAndSpan("regulaminu", new TermsSpanFactory(this));
        subtitleView.setText(sb);
        // LinkMovementMethod is what lets the span added by findAndSpan receive clicks.
        subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
        subtitleView.setLinkTextColor(getResources().getColor(R.color.premium_blue));
    }

    @Override
    public void onViewCreated(View view, Bundle savedBundle) {
        super.onViewCreated(view, savedBundle);
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static class AcceptTermsBuilder extends FragmentBuilder<AcceptTermsBuilder, TermsUpdateFragment> {
        @Override
        public TermsUpdateFragment build() {
            // The arguments collected by the builder are read back in onCreate.
            AcceptTermsFragment fragment = new AcceptTermsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
