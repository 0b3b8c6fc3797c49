/*
 * Wires up the contact settings screen on ContactFragment using the AndroidAnnotations
 * view-injection helpers. onCreate reads arguments and saved state while this fragment's notifier
 * is current. onCreateView inflates the contact layout when the superclass returns none, and
 * onViewCreated fires onViewChanged, which binds the toolbar, app bar and contact text view. The
 * contact text comes from an HTML string, gets a mail link movement method seeded with the user's
 * name and premium flag, and has its URL spans swapped for spans drawn without underline. View
 * references are dropped in onDestroyView, while the referrer survives recreation through the
 * saved bundle.
 */
package app.settings.fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import app.userstatus.UserStatusFields;
import app.util.HtmlUtils;
import pl.privozo.sympatia.settings.fragment.ContactFragment;

public final class ContactSettingsFragment extends ContactFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Root view returned by onCreateView and searched by internalFindViewById; null before
     * creation and after onDestroyView.
     */
    public View rootView;
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangeHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public ContactSettingsFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Lookups before onCreateView or after onDestroyView return null instead of throwing.
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        return view.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this fragment's notifier current while it is being created
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewChangeHelper);
        // The listener is registered while this fragment's notifier is current, so the
        // notifyViewChanged call in onViewCreated reaches onViewChanged.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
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
            // Absent keys leave the matching fields at their current values.
            if (arguments.containsKey("gaSource")) {
                this.screenReferrer = arguments.getString("gaSource");
            }
        }
        // Saved state overrides the argument referrer; if the saved bundle lacks the key,
        // getString sets the referrer to null.
        if (bundle != null) {
            this.screenReferrer = bundle.getString("gaSource");
        }
        super.onCreate(bundle);
        // Puts back whichever notifier was current before, so later registrations go to it rather
        // than to this fragment.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A view from the superclass takes precedence; the contact layout is inflated only when it
        // returns null.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (onCreateView == null) {
            onCreateView = layoutInflater.inflate(R.layout.fragment_contact, viewGroup, false);
        }
        this.rootView = onCreateView;
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All view fields are cleared so the destroyed hierarchy is not kept; onViewChanged sets
        // them again for the next view.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.contactView = null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the referrer that onCreate reads back from the bundle.
        bundle.putString("gaSource", this.screenReferrer);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(ViewIds.toolbar);
        this.appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(ViewIds.app_bar_layout);
        this.contactView = (TextView) viewFinder.internalFindViewById(ViewIds.tv_contact_email_content);
        setToolbar();
        // The binding is created once per fragment instance and reused when the view is recreated.
        if (this.contactBinding == null) {
            this.contactBinding = new UserStatusFields(requireContext());
        }
        this.contactView.setText(HtmlUtils.fromHtml(getActivity().getString(StringIds.contact_email_text)));
        // The premium value must be non-null, because it is cast to Boolean and unboxed with
        // booleanValue().
        ContactFragment.MailLinkMovementMethod instance = ContactFragment.MailLinkMovementMethod.getInstance((String) this.contactBinding.userName().get(), ((Boolean) this.contactBinding.isPremium().get()).booleanValue());
        this.contactView.setMovementMethod(instance);
        // Setting the movement method first makes the TextView keep its text as a Spannable, which
        // this cast relies on.
        Spannable spannable = (Spannable) this.contactView.getText();
        // Replace every link span with one drawn without underline
        for (URLSpan uRLSpan : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int spanStart = spannable.getSpanStart(uRLSpan);
            int spanEnd = spannable.getSpanEnd(uRLSpan);
            spannable.removeSpan(uRLSpan);
            // The new span covers the same start and end and keeps the same URL, so only how the
            // link is drawn changes.
            spannable.setSpan(new ContactFragment.URLSpanNoUnderline(uRLSpan.getURL()), spanStart, spanEnd, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after the superclass has set up the view and calls onViewChanged with this fragment
        // as the view finder.
        this.viewChangeHelper.notifyViewChanged(this);
    }

    public static class Factory extends org.androidannotations.api.builder.FragmentBuilder<ContactSettingsFragment.Factory, ContactFragment> {
        @Override
        public ContactFragment build() {
            // args is the bundle the builder has collected.
            ContactFragment fragment_ = new ContactSettingsFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
