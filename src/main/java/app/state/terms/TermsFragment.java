/*
 * Shows the terms-acceptance screen on top of NotAcceptedTermsFragment and binds its views through
 * the annotation library's view notifier. onCreate reads arguments and saved state and registers
 * this fragment as a listener while its own notifier is current. onCreateView keeps the root view,
 * and onViewCreated then fires the notifier, which calls onViewChanged to look up views, attach
 * the confirm and decline handlers and fill in the texts. onDestroyView drops the view references
 * that onViewChanged set, so the next view is bound again from scratch.
 */
package app.state.terms;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.settings.activity.DeleteAccountActivity_;

public final class TermsFragment extends NotAcceptedTermsFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Collects the listener registered in onCreate and is fired from onViewCreated. That call is
     * what triggers onViewChanged.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangeNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Set in onCreateView and cleared in onDestroyView. While it is null, internalFindViewById
     * returns null for every id.
     */
    public View rootView;

    public TermsFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(final int id) {
        // A lookup before onCreateView or after onDestroyView has no hierarchy to search, so it
        // yields null instead of throwing.
        if (null == this.rootView) {
            return null;
        }
        return this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Installs this fragment's notifier while the base class is created, then restores the previous one
        final org.androidannotations.api.view.OnViewChangedNotifier viewChangeNotifierSnapshot = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewChangeNotifier);
        // Because this fragment's notifier was swapped in on the line above, the registration
        // lands in viewChangeNotifier, not in whichever notifier was current before.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);

        final Bundle args = this.getArguments();
        if (args != null) {
            if (args.containsKey("flagSecure")) {
                args.getBoolean("flagSecure");
            }
            if (args.containsKey("viewPagerTracking")) {
                // The same "viewPagerTracking" key is set to true by BingoPagerAdapter for its
                // pages.
                trackingSuppressed = args.getBoolean("viewPagerTracking");
            }
            if (args.containsKey("shouldRefreshActionBar")) {
                args.getBoolean("shouldRefreshActionBar");
            }
            if (args.containsKey("usePublishButton")) {
                showPublishMenu = args.getBoolean("usePublishButton");
            }
            if (args.containsKey("gaSource")) {
                screenReferrer = args.getString("gaSource");
            }
        }
        // Saved state wins over the argument. onSaveInstanceState always writes "gaSource", so
        // after a restore screenReferrer holds whatever was saved, including null.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }
        // The base onCreate runs while this fragment's notifier is still current; the previous
        // notifier is restored only afterwards.
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeNotifierSnapshot);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The base class may already supply a view. Only when it returns null is
        // fragment_accept_terms inflated, with attachToRoot false so the fragment manager adds it
        // to the container.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_accept_terms, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.confirmButton = null;
        this.declineButton = null;
        this.headerView = null;
        this.bodyView = null;
        this.detailView = null;
        this.footerView = null;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back, so the referrer survives recreation.
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public void onViewChanged(final org.androidannotations.api.view.HasViews hasViews) {
        // Each lookup returns null when the id is not in the hierarchy. The click handlers below
        // are attached only when their button is found.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout);
        this.confirmButton = (Button) hasViews.internalFindViewById(R.id.btn_confirm);
        this.declineButton = (Button) hasViews.internalFindViewById(R.id.btn_decline);
        this.headerView = (TextView) hasViews.internalFindViewById(androidx.media.R.id.title);
        this.bodyView = (TextView) hasViews.internalFindViewById(R.id.tv_text);
        this.detailView = (TextView) hasViews.internalFindViewById(R.id.tv_text2);
        this.footerView = (TextView) hasViews.internalFindViewById(R.id.tv_text3);

        if (this.confirmButton != null) {
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The accept request's result goes to MainRedirectConsumer and its error to
                    // ErrorLogger. The subscription is kept in disposables alongside the
                    // fragment's other subscriptions.
                    TermsFragment.this.disposables.add(TermsFragment.this.reactiveRequestFactory
                            .acceptTerms()
                            .subscribe(new MainRedirectConsumer(TermsFragment.this), ErrorLogger.INSTANCE));
                }
            });
        }
        if (this.declineButton != null) {
            this.declineButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final DeleteAccountActivity_.DeleteAccountIntentBuilder intentBuilder = new DeleteAccountActivity_.DeleteAccountIntentBuilder(TermsFragment.this);
                    intentBuilder.get().putExtra("reason", TermsFragment.this.getString(R.string.rodo_delete_reason4));
                    // Request code 1234 identifies this result when the deletion screen returns.
                    // The "reason" extra is put on the intent before it starts.
                    intentBuilder.startForResult(1234);
                }
            });
        }

        this.setToolbar();
        this.confirmButton.setText(R.string.log_in);
        this.declineButton.setText(R.string.delete_account);
        this.headerView.setText(R.string.rodo_2_pt1);
        this.detailView.setText(R.string.rodo_2_pt3);
        // INVISIBLE hides the footer but keeps its space in the layout, unlike GONE.
        this.footerView.setVisibility(View.INVISIBLE);

        final String s1 = this.getString(R.string.rodo_2_pt2);
        final String termsText = "regulaminu";
        // The link span covers the first occurrence of the word in the resource text. For "Read
        // the regulaminu." start is 9 and end is 19. The word must appear in the string for these
        // bounds to be valid.
        final int start = s1.indexOf(termsText);
        final int end = start + termsText.length();
        final SpannableString spannableString = new SpannableString(s1);
        spannableString.setSpan(new TermsLinkSpan(this), start, end, 0);
        this.bodyView.setText(spannableString);
        // LinkMovementMethod routes taps inside the text to clickable spans. Without it, a span in
        // the text receives no clicks.
        this.bodyView.setMovementMethod(LinkMovementMethod.getInstance());
        this.bodyView.setLinkTextColor(this.getResources().getColor(R.color.premium_blue));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after super.onViewCreated, when rootView is already set, so the lookups in
        // onViewChanged can succeed.
        this.viewChangeNotifier.notifyViewChanged(this);
    }

    public static class Args extends org.androidannotations.api.builder.FragmentBuilder<Args, NotAcceptedTermsFragment> {
        @Override
        public NotAcceptedTermsFragment build() {
            // The builder gathers arguments into args. build() hands them to a fresh
            // TermsFragment, typed as the base class.
            NotAcceptedTermsFragment fragment_ = new TermsFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
