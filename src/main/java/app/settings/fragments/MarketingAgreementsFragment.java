/*
 * Builds the privacy-rights settings screen: it inflates its layout, binds views by id, then wires
 * click handlers for section expansion, archive requests, account suspension, tooltips and
 * delete-with-reason buttons. Binding follows an annotation-library cycle. onCreate registers this
 * fragment with its own notifier, onCreateView stores the root view, and onViewCreated fires the
 * notifier, which calls onViewChanged to look views up through internalFindViewById. onViewChanged
 * also turns fixed phrases in several text views into clickable or coloured spans through Spanny
 * factories. onDestroyView clears each bound view field, and the screen referrer survives
 * recreation through saved state.
 */
package app.settings.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import com.binaryfork.spanny.Spanny;
import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import app.sellarel.PrivacyDataPresenter;
import app.sellarel.SaveErrorConsumer;
import app.userstatus.CachedUserStatusManager;
import app.util.TooltipHelper;
import pl.privozo.sympatia.settings.SuspendActivity_;
import pl.privozo.sympatia.settings.fragment.MyRightsFragment;
import pl.privozo.sympatia.views.MaterialCheckbox;

/**
 * The fragment acts as its own HasViews source and view-changed listener, so the same instance
 * both answers id lookups and receives the binding callback.
 */
public final class MarketingAgreementsFragment extends MyRightsFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Per-instance notifier. After onCreate it holds this fragment as its listener, and
     * onViewCreated fires it once per view creation.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Non-null only between onCreateView and onDestroyView; every id lookup depends on it.
     */
    public View rootView;

    public MarketingAgreementsFragment() {
        new HashMap<>();
    }

    @Override // org.androidannotations.api.view.HasViews
    public <T extends View> T internalFindViewById(int id) {
        View view = this.rootView;
        // Before the view exists, or after it is destroyed, every lookup yields null rather than
        // throwing.
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        // make this fragment's notifier the current one while registering, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier tmp = this.viewChangedNotifier;
        org.androidannotations.api.view.OnViewChangedNotifier old_tmp = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(tmp);
        // Registration goes to whichever notifier is current, and the swap above has made that
        // this fragment's own notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        // Each argument is applied only when its key is present; otherwise the field keeps its
        // existing value.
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
        // Resolved before super.onCreate. onViewChanged later asks it for isFreezed() to choose
        // the suspend button label.
        this.userStatusManager = CachedUserStatusManager.getInstance_(getActivity());
        // Saved state wins over arguments: on recreation, the referrer saved in
        // onSaveInstanceState replaces the one taken from the gaSource argument.
        if (savedInstanceState != null) {
            this.screenReferrer = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        // The previous notifier is restored only after super.onCreate, so the swap covers the
        // whole of creation, including the superclass step.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(old_tmp);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            // The layout is inflated only when the superclass returns no view. attachToRoot is
            // false because the fragment framework adds the returned view to the container itself.
            this.rootView = inflater.inflate(R.layout.settings_marketing_agreements, container, false);
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Every bound view is dropped so that the fragment, which can outlive its view, holds no
        // stale references; lookups then return null until the next onCreateView.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.titleText = null;
        this.subtitleText = null;
        this.paragraphOne = null;
        this.paragraphTwo = null;
        this.paragraphThree = null;
        this.paragraphFour = null;
        this.deleteButton = null;
        this.saveButton = null;
        this.iconView = null;
        this.expandableLayout = null;
        this.rightsContainer = null;
        this.deleteAccountCheckbox = null;
        this.termsCheckbox = null;
        this.detailsGroup = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back from savedInstanceState.
        outState.putString("gaSource", this.screenReferrer);
    }

    @Override // org.androidannotations.api.view.OnViewChangedListener
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        this.toolbar = (Toolbar) hasViews.internalFindViewById(ViewIds.toolbar);
        this.appBarLayout = (AppBarLayout) hasViews.internalFindViewById(ViewIds.app_bar_layout);
        this.titleText = (TextView) hasViews.internalFindViewById(ViewIds.tv_content_s1);
        this.subtitleText = (TextView) hasViews.internalFindViewById(ViewIds.tv_content_s2_download_info);
        this.paragraphOne = (TextView) hasViews.internalFindViewById(ViewIds.tv_content_s4);
        this.paragraphTwo = (TextView) hasViews.internalFindViewById(ViewIds.tv_more_s7);
        this.paragraphThree = (TextView) hasViews.internalFindViewById(ViewIds.tv_content_s9);
        this.paragraphFour = (TextView) hasViews.internalFindViewById(ViewIds.tv_content_s7p3);
        this.deleteButton = (Button) hasViews.internalFindViewById(ViewIds.btn_generate);
        this.saveButton = (Button) hasViews.internalFindViewById(ViewIds.btn_activate_account);
        this.iconView = (ImageView) hasViews.internalFindViewById(ViewIds.iv_more_s7);
        this.expandableLayout = (ExpandableLayout) hasViews.internalFindViewById(ViewIds.el_content_s7);
        this.rightsContainer = (LinearLayout) hasViews.internalFindViewById(ViewIds.ll_buttons_container);
        this.deleteAccountCheckbox = (MaterialCheckbox) hasViews.internalFindViewById(ViewIds.cb_agreement);
        this.termsCheckbox = (MaterialCheckbox) hasViews.internalFindViewById(ViewIds.cb_agreement3);
        this.detailsGroup = (Group) hasViews.internalFindViewById(ViewIds.group);
        // These five views are needed only for listeners, so they stay local. Each is
        // null-checked, so a layout without one simply skips its handler.
        View ll_more_s7 = hasViews.internalFindViewById(ViewIds.ll_more_s7);
        View iv_info = hasViews.internalFindViewById(ViewIds.iv_info);
        View info_3 = hasViews.internalFindViewById(ViewIds.iv_info3);
        View btn_reason1 = hasViews.internalFindViewById(ViewIds.btn_remove_account);
        View btn_reason2 = hasViews.internalFindViewById(ViewIds.btn_remove_account2);
        if (ll_more_s7 != null) {
            ll_more_s7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    MyRightsFragment fragment = MarketingAgreementsFragment.this;
                    // Toggles the expandable section. Collapsing sets the full-content text and
                    // rotates the arrow back to 0°; expanding sets the short text and rotates it
                    // to 180°. Both animations run over 200 ms.
                    if (fragment.expandableLayout.isExpanded()) {
                        fragment.paragraphTwo.setText(StringIds.registration_full_content);
                        fragment.iconView.animate().rotation(0.0f).setDuration(200).start();
                        fragment.expandableLayout.setExpanded(false, true);
                        return;
                    }
                    fragment.paragraphTwo.setText(StringIds.registration_short_content);
                    fragment.iconView.animate().rotation(180.0f).setDuration(200).start();
                    fragment.expandableLayout.setExpanded(true, true);
                }
            });
        }
        Button button = this.deleteButton;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    PrivacyDataPresenter presenter = (PrivacyDataPresenter) MarketingAgreementsFragment.this.presenter;
                    // Requests a profile archive. On success the response goes to
                    // scheduleArchiveCheck, errors go to SaveErrorConsumer, and the subscription
                    // is added to the presenter's disposables.
                    presenter.disposables.add(presenter.requestFactory.requestProfileArchive().subscribe(response -> presenter.scheduleArchiveCheck(response), new SaveErrorConsumer(presenter)));
                    // The screen is updated at once, not when the response arrives: the subtitle
                    // shows the in-progress text, and the button is hidden so it cannot start a
                    // second request.
                    MyRightsFragment fragment = (MyRightsFragment) presenter.viewRef.get();
                    fragment.subtitleText.setText(StringIds.rodo_settings_archive_in_progress);
                    fragment.subtitleText.setVisibility(View.VISIBLE);
                    fragment.deleteButton.setVisibility(View.GONE);
                }
            });
        }
        Button saveButton = this.saveButton;
        if (saveButton != null) {
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MarketingAgreementsFragment fragment = MarketingAgreementsFragment.this;
                    Objects.requireNonNull(fragment);
                    int value = SuspendActivity_.DEFAULT_VALUE;
                    // Opens the suspend-account screen. The same button is labelled activate or
                    // suspend further below, depending on isFreezed().
                    new SuspendActivity_.SuspendActivityIntentBuilder(fragment).start();
                }
            });
        }
        if (iv_info != null) {
            iv_info.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    MarketingAgreementsFragment fragment = MarketingAgreementsFragment.this;
                    // The tooltip is anchored to the matching checkbox, not to the info icon that
                    // was tapped.
                    TooltipHelper.showTip(fragment.getContext(), fragment.getString(StringIds.registration_rodo_tip1), fragment.deleteAccountCheckbox);
                }
            });
        }
        if (info_3 != null) {
            info_3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    MarketingAgreementsFragment fragment = MarketingAgreementsFragment.this;
                    TooltipHelper.showTip(fragment.getContext(), fragment.getString(StringIds.registration_rodo_tip3), fragment.termsCheckbox);
                }
            });
        }
        if (btn_reason1 != null) {
            btn_reason1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    MarketingAgreementsFragment fragment = MarketingAgreementsFragment.this;
                    String reason = fragment.getString(StringIds.rodo_delete_reason1);
                    // Each reason button passes its own localized reason string to
                    // startDeleteAccount.
                    fragment.startDeleteAccount(reason);
                }
            });
        }
        if (btn_reason2 != null) {
            btn_reason2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    MarketingAgreementsFragment fragment = MarketingAgreementsFragment.this;
                    String reason = fragment.getString(StringIds.rodo_delete_reason2);
                    fragment.startDeleteAccount(reason);
                }
            });
        }
        setToolbar();
        // Each literal phrase found in the title becomes a clickable span. Its RunnableSpanFactory
        // supplies the action: opening profile editing, opening the user's own profile, or
        // finishing the activity with a result.
        Spanny builder1 = new Spanny(titleText.getText());
        OpenEditProfileRunnable editProfileAction = new OpenEditProfileRunnable(this);
        builder1.findAndSpan("Edycji profilu", new RunnableSpanFactory(this, editProfileAction));
        OpenMyProfileRunnable myProfileAction = new OpenMyProfileRunnable(this);
        builder1.findAndSpan("Podgl\u0105d profilu", new RunnableSpanFactory(this, myProfileAction));
        FinishRunnable finishAction = new FinishRunnable(this);
        builder1.findAndSpan("Wiadomo\u015bci", new RunnableSpanFactory(this, finishAction));
        this.titleText.setText(builder1);
        this.applyLinkStyle(this.titleText);
        // When isFreezed() is true the activate label is shown, otherwise the suspend label; the
        // click handler starts the same screen either way.
        if (userStatusManager.isFreezed()) {
            this.saveButton.setText(this.getString(StringIds.settings_activate_account));
        } else {
            this.saveButton.setText(this.getString(StringIds.settings_suspend_account));
        }
        // Linkify.ALL turns web addresses, email addresses, phone numbers and map addresses in the
        // text into URLSpans.
        Linkify.addLinks(this.paragraphOne, Linkify.ALL);
        this.applyLinkStyle(this.paragraphOne);
        TextView textView = this.paragraphOne;
        SpannableString spannable = new SpannableString(textView.getText());
        // Each URLSpan found gets a URLSpanNoUnderline with the same URL laid over its exact
        // range. For example, a link covering characters 10 to 25 gets a second span on 10 to 25.
        URLSpan[] ss = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (URLSpan span : ss) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.setSpan(new MyRightsFragment.URLSpanNoUnderline(span.getURL()), start, end, 0);
        }
        // Setting the copy back is required, because the new spans were added to a separate
        // SpannableString and not to the view's own text.
        textView.setText(spannable);
        // The details group starts hidden each time the view is bound.
        this.detailsGroup.setVisibility(View.GONE);
        TextView paragraphThree = this.paragraphThree;
        String rodo_text = getString(StringIds.rodo_settings_content9pt2);
        Spanny paragraphThreeText = new Spanny(paragraphThree.getText());
        // Colours each occurrence of the rodo content string inside paragraph three with the
        // tertiary text colour.
        paragraphThreeText.findAndSpan(rodo_text, new ColorSpanFactory(this));
        paragraphThree.setText(paragraphThreeText);
        // Three calls add web links to named words in paragraph four, one word and address per
        // call.
        setLinkedText(this.paragraphFour, "Google", "https://google.pl");
        setLinkedText(this.paragraphFour, "Yahoo", "https://yahoo.com");
        setLinkedText(this.paragraphFour, "Bing", "https://bing.com");
        Spanny checkboxText = new Spanny(this.deleteAccountCheckbox.getText());
        // The terms word in the agreement checkbox label opens the terms page. Link styling is
        // applied to the checkbox's inner TextView, which is what holds the text.
        checkboxText.findAndSpan("regulaminu", new TermsSpanFactory(this));
        this.deleteAccountCheckbox.setText(checkboxText);
        this.applyLinkStyle(this.deleteAccountCheckbox.getTextView());
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after super.onViewCreated, by which point rootView has been
        // stored and id lookups work.
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Produces this fragment with the builder's accumulated arguments, which onCreate then reads.
     */
    public static class FragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder, MyRightsFragment> {
        @Override
        public MyRightsFragment build() {
            MyRightsFragment fragment_ = new MarketingAgreementsFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
