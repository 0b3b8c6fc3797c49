/*
 * Fragment for the limited bingo screen. onCreate copies the arguments, including users and left,
 * into fields and registers the fragment with its own change notifier. onCreateView inflates
 * fragment_bingo_limited when the base class gives no view, and onViewCreated fires the notifier.
 * That calls onViewChanged, which looks up the views and binds them: one circular photo per user,
 * a description built around the left count, and a premium button that opens payments.
 * onDestroyView drops every view reference so none outlives the view.
 */
package app.bingo.likes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.List;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import pl.privozo.sympatia.R;
import app.res.ids.PluralIds;
import app.res.ids.StringIds;
import app.res.ids.ViewIds;
import de.hdodenhof.circleimageview.CircleImageView;
import com.bumptech.glide.RequestBuilder;
import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.userlist.fragments.bingo.views.BingoLimitedInfoView;

public final class BingoLimitedViewFragment extends BingoLimitedFragmentBase implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Notifier that delivers onViewChanged to this fragment once its view exists.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier changedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Null before onCreateView and after onDestroyView.
     */
    public View rootView;

    public BingoLimitedViewFragment() {
        new HashMap<>();
    }

    @Override // org.androidannotations.api.view.HasViews
    public final <T extends View> T internalFindViewById(int i) {
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(i);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier viewChangeDispatcher = this.changedNotifier;
        // The previous current notifier is kept and restored at the end of onCreate, so
        // registrations made elsewhere afterwards do not land on this fragment's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        // This fragment's notifier is the current one while it registers
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                // Each argument is applied only when its key is present; absent keys leave the
                // field at its current value.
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
            if (arguments.containsKey("users")) {
                // The "users" argument must be present: onViewChanged iterates this list, and a
                // null list would throw during binding.
                this.users = arguments.getParcelableArrayList("users");
            }
            if (arguments.containsKey("left")) {
                // Without a "left" argument the count stays 0, which changes the description text
                // built in onViewChanged.
                this.left = arguments.getInt("left");
            }
        }
        // On recreation the saved gaSource replaces the one from the arguments;
        // onSaveInstanceState writes it.
        if (bundle != null) {
            this.screenReferrer = bundle.getString("gaSource");
        }
        // Fields are filled before super.onCreate, and the notifier is restored only after it, so
        // the base class sees the argument values.
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base class may supply a view; only when it returns null is the layout inflated.
        // attachToRoot is false because the fragment manager adds the view to its container.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = onCreateView;
        if (onCreateView == null) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_bingo_limited, viewGroup, false);
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // References are cleared after super.onDestroyView; onViewChanged reassigns them when a
        // new view is created.
        super.onDestroyView();
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.bingoInfoView = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Pairs with the restore in onCreate so gaSource survives recreation.
        bundle.putString("gaSource", this.screenReferrer);
    }

    @Override // org.androidannotations.api.view.OnViewChangedListener
    public final void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(ViewIds.toolbar);
        this.appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(ViewIds.app_bar_layout);
        this.bingoInfoView = (BingoLimitedInfoView) viewFinder.internalFindViewById(ViewIds.bingo_limited_info_view);
        // setToolbar is called only after toolbar and appBarLayout are assigned from the new view.
        setToolbar();
        BingoLimitedInfoView bingoLimitedInfoView = this.bingoInfoView;
        List<User> list = this.users;
        BingoPaymentsClickListener bingoPaymentsClickListener = new BingoPaymentsClickListener(this);
        int i = this.left;
        // Clearing the container first keeps a rebind after view recreation from duplicating
        // photos.
        bingoLimitedInfoView.photoContainer.removeAllViews();
        // One photo per user in the list; BingoLikesConsumer passes at most four.
        for (User user : list) {
            LinearLayout linearLayout = bingoLimitedInfoView.photoContainer;
            String photoPath = user.getPhotoPath();
            CircleImageView circleImageView = new CircleImageView(bingoLimitedInfoView.getContext());
            // Size and side margins come from the info view's photoWidth, photoHeight and
            // photoMargin.
            circleImageView.setLayoutParams(new LinearLayout.LayoutParams(bingoLimitedInfoView.photoWidth, bingoLimitedInfoView.photoHeight));
            ((LinearLayout.LayoutParams) circleImageView.getLayoutParams()).leftMargin = bingoLimitedInfoView.photoMargin;
            ((LinearLayout.LayoutParams) circleImageView.getLayoutParams()).rightMargin = bingoLimitedInfoView.photoMargin;
            // The request builder is cast to ImageRequestBuilder to load the photo path into the
            // circle view.
            RequestBuilder asDrawable = ImageLoader.with(bingoLimitedInfoView.getContext()).asDrawable();
            asDrawable.load(photoPath);
            ImageRequestBuilder imageRequestBuilder = (ImageRequestBuilder) asDrawable;
            imageRequestBuilder.into(circleImageView);
            linearLayout.addView(circleImageView);
        }
        // A zero count prints as an empty string. For i of 2 the middle part is " 2 " followed by
        // the plural text for 2; for i of 0 it is two spaces followed by the plural text for 0.
        Object obj = "";
        StringBuilder sb = new StringBuilder().append(bingoLimitedInfoView.getString2(StringIds.bingo_limitted_view_description_part1));
        sb.append(bingoLimitedInfoView.getString2(StringIds.bingo_limitted_view_description_part2));
        StringBuilder sb2 = new StringBuilder(" ");
        if (i != 0) {
            obj = Integer.valueOf(i);
        }
        sb2.append(obj);
        sb2.append(" ");
        // getQuantityText picks the plural form of bingo_people that matches i.
        sb2.append((Object) bingoLimitedInfoView.getResources().getQuantityText(PluralIds.bingo_people, i));
        sb.append(sb2.toString());
        sb.append(bingoLimitedInfoView.getString2(StringIds.bingo_limitted_view_description_part3));
        bingoLimitedInfoView.description.setText(sb);
        // The listener opens the payments screen through the hosting activity.
        bingoLimitedInfoView.premiumButton.setOnClickListener(bingoPaymentsClickListener);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Fires onViewChanged only after the view exists, so internalFindViewById can find the
        // child views.
        this.changedNotifier.notifyViewChanged(this);
    }

    /**
     * Builds a BingoLimitedViewFragment carrying the builder's arguments, typed as the base class.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, BingoLimitedFragmentBase> {
        @Override
        public BingoLimitedFragmentBase build() {
            BingoLimitedFragmentBase fragment_ = new BingoLimitedViewFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
