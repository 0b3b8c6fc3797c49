/*
 * Shows a banner about the account's standing: a ban with its reason and a context button, or a
 * frozen account with its own button and message; otherwise the banner stays hidden. The status
 * manager is fetched from CachedUserStatusManager at construction and can be swapped through the
 * setter. bind reads it, fills the title, text and button, and wires click listeners that carry
 * the caller's BlockedButtonActionListener. For accounts that are not frozen, bind also posts a
 * one-time measurement that collapses text taller than 90dp and enables a more/less toggle driven
 * by _access$expand. Child views are found through a per-instance id cache.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import pl.privozo.sympatia.R;
import app.base.handlers.DrawableResources;
import app.base.handlers.IdRes;
import app.base.handlers.StringIds;
import app.userstatus.CachedUserStatusManager;
import app.util.HtmlUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.userstatus.UserStatusManager;

import unnamed.ActionClickListener;
import unnamed.AccountStatusClickListener;

/**
 * Until bind runs, the bar stays GONE, because the constructor hides it.
 */
public class UserAccountStatusBar extends FrameLayout {

    /**
     * Callback passed into every AccountStatusClickListener that bind attaches to the action
     * button.
     */
    public interface BlockedButtonActionListener {

        void handleBlockedButtonAction(Action action);
    }

    public enum Action {
        EDIT_PHOTO,
        EDIT_PROFILE,
        CONTACT,
        ACTIVE_ACCOUNT
    }

    /**
     * Maps a view id to the view found for it. It is created on the first lookup, so it is null
     * before any lookup.
     */
    public HashMap cachedViews;

    /**
     * Throws Kotlin's UninitializedPropertyAccessException instead of returning null. The
     * constructor fills the field, so this can only happen if the public field was later set to
     * null.
     */
    public final UserStatusManager getUserStatusManager() {
        UserStatusManager userStatusManager = this.userStatusManager;

        if (userStatusManager != null) {
            return userStatusManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userStatusManager");
            throw null;
        }
    }

    /**
     * A null argument is rejected by checkNotNullParameter before the field is written. Direct
     * writes to the public field skip this check.
     */
    public final void setUserStatusManager(UserStatusManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<set-?>");
        this.userStatusManager = manager;
    }

    /**
     * Every read in this class goes through the same null check and throws the
     * uninitialized-property exception on null.
     */
    public UserStatusManager userStatusManager;

    // Collapses the account text to 90dp or expands it to its full height.
    public static final void _access$expand(UserAccountStatusBar statusBar, boolean expand) {
        // Expanding reveals the button only when bind left showBanButton true.
        if (expand) {
            TextView tv_account_text = (TextView) statusBar._$_findCachedViewById(IdRes.tv_account_text);
            Intrinsics.checkNotNullExpressionValue(tv_account_text, "tv_account_text");
            ViewGroup.LayoutParams params = tv_account_text.getLayoutParams();
            // The text takes its full height across the whole width.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            if (statusBar.showBanButton) {
                Button btn_banned = (AppCompatButton) statusBar._$_findCachedViewById(IdRes.btn_banned);
                Intrinsics.checkNotNullExpressionValue(btn_banned, "btn_banned");
                btn_banned.setVisibility(View.VISIBLE);
            }

            TextView tv_expand = (TextView) statusBar._$_findCachedViewById(IdRes.tv_expand);
            Intrinsics.checkNotNullExpressionValue(tv_expand, "tv_expand");
            // The toggle switches to the "less" label with the rotated arrow icon, so it shows
            // which way the next tap will go.
            tv_expand.setText(statusBar.getContext().getString(StringIds.user_account_statusbar_less));

            ((TextView) statusBar._$_findCachedViewById(IdRes.tv_expand)).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(statusBar.getContext(), DrawableResources.ic_expand_more_filter_rotate_24px), null);

            TextView tv_account_text2 = (TextView) statusBar._$_findCachedViewById(IdRes.tv_account_text);
            Intrinsics.checkNotNullExpressionValue(tv_account_text2, "tv_account_text");
            // The edited params are assigned back so the TextView requests a new layout. Changing
            // the fields of the params object alone would not trigger one.
            tv_account_text2.setLayoutParams(params);
            statusBar.isExpanded = true;
        } else {
            // Collapsing always hides the button, whatever showBanButton says, so the button can
            // only be seen in the expanded state.
            Button btn_banned = (AppCompatButton) statusBar._$_findCachedViewById(IdRes.btn_banned);
            Intrinsics.checkNotNullExpressionValue(btn_banned, "btn_banned");
            btn_banned.setVisibility(View.GONE);

            TextView tv_account_text = (TextView) statusBar._$_findCachedViewById(IdRes.tv_account_text);
            Intrinsics.checkNotNullExpressionValue(tv_account_text, "tv_account_text");
            ViewGroup.LayoutParams params = tv_account_text.getLayoutParams();

            Resources resources = statusBar.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // At density 2.0 the collapsed height is 180px.
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, resources.getDisplayMetrics());
            // Only the height changes between the two states; the width stays MATCH_PARENT in
            // both.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            ((TextView) statusBar._$_findCachedViewById(IdRes.tv_expand)).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(statusBar.getContext(), DrawableResources.ic_expand_more_filter_24px), null);

            TextView tv_expand = (TextView) statusBar._$_findCachedViewById(IdRes.tv_expand);
            Intrinsics.checkNotNullExpressionValue(tv_expand, "tv_expand");
            tv_expand.setText(statusBar.getContext().getString(StringIds.user_account_statusbar_more));

            TextView tv_account_text2 = (TextView) statusBar._$_findCachedViewById(IdRes.tv_account_text);
            Intrinsics.checkNotNullExpressionValue(tv_account_text2, "tv_account_text");
            tv_account_text2.setLayoutParams(params);
            statusBar.isExpanded = false;
        }
    }

    /**
     * Starts true in the constructor. bind sets it to false for a ban reason id outside the listed
     * groups, and nothing in this class sets it back.
     */
    public boolean showBanButton;

    public boolean isExpanded;

    /**
     * Set by the posted measurement once it has run, so later binds skip measuring and collapsing
     * again.
     */
    public boolean isHeightChecked;

    /**
     * Fills the bar from the current status. A ban sets the title, the plain reason text and a
     * reason-specific button. A frozen account sets its own title, button, colours and text, with
     * an HTML reason when one exists. Anything else hides the bar. A second step then either pads
     * the text of a frozen account or schedules the height check.
     */
    public final void bind(BlockedButtonActionListener handleBlockedButtonAction) {
        Intrinsics.checkNotNullParameter(handleBlockedButtonAction, "handleBlockedButtonAction");
        final TextView tv_account_text;

        UserStatusManager userStatusManager = this.userStatusManager;
        if (userStatusManager == null) {

            Intrinsics.throwUninitializedPropertyAccessException("userStatusManager");

            throw null;
        }

        // Status B takes the ban branch; any other status falls through to the frozen check.
        if (userStatusManager.getCurrentStatus() == UserStatusManager.Status.B) {

            UserStatusManager userStatusManager2 = this.userStatusManager;
            if (userStatusManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userStatusManager");
                throw null;
            }

            // Each group of reason ids picks a button label and a listener code: 0 for edit
            // photos, 1 for edit profile, 2 for contact. For example, id 22 gives the edit-photos
            // label with code 0. An unlisted id such as 50 takes the default, which hides the
            // button and clears showBanButton.
            switch (userStatusManager2.getBanReasonId()) {
                case 9:
                case 10:
                case 11:
                case 22:
                case 35:
                case 41:
                case 42:
                case 78:
                case 81:
                case 82:
                case 86:

                    Button btn_edit_photos = (AppCompatButton) _$_findCachedViewById(IdRes.btn_banned);
                    Intrinsics.checkNotNullExpressionValue(btn_edit_photos, "btn_banned");

                    String editPhotosText = getResources().getString(StringIds.blocked_user_btn_edit_photos);
                    btn_edit_photos.setText(editPhotosText);

                    ((AppCompatButton) _$_findCachedViewById(IdRes.btn_banned)).setOnClickListener(new AccountStatusClickListener(0, handleBlockedButtonAction));
                    break;

                case 14:
                case 15:
                case 16:
                case 19:
                case 20:
                case 23:
                case 24:
                case 43:
                    Button btn_edit_profile = (AppCompatButton) _$_findCachedViewById(IdRes.btn_banned);
                    Intrinsics.checkNotNullExpressionValue(btn_edit_profile, "btn_banned");

                    String editProfileText = getResources().getString(StringIds.blocked_user_btn_edit_profile);

                    btn_edit_profile.setText(editProfileText);
                    ((AppCompatButton) _$_findCachedViewById(IdRes.btn_banned)).setOnClickListener(new AccountStatusClickListener(1, handleBlockedButtonAction));
                    break;
                case 13:
                case 18:
                case 27:
                case 30:
                case 45:
                case 46:
                case 83:
                case 84:
                case 88:
                case 90:
                case 91:

                    Button btn_contact_us = (AppCompatButton) _$_findCachedViewById(IdRes.btn_banned);
                    Intrinsics.checkNotNullExpressionValue(btn_contact_us, "btn_banned");

                    String contactText = getResources().getString(StringIds.blocked_user_btn_contact);

                    btn_contact_us.setText(contactText);
                    ((AppCompatButton) _$_findCachedViewById(IdRes.btn_banned)).setOnClickListener(new AccountStatusClickListener(2, handleBlockedButtonAction));

                    break;

                default:

                    this.showBanButton = false;

                    Button btn_banned = (AppCompatButton) _$_findCachedViewById(IdRes.btn_banned);
                    Intrinsics.checkNotNullExpressionValue(btn_banned, "btn_banned");
                    btn_banned.setVisibility(View.GONE);
                    break;

            }

            // The banner is shown for every ban, including the default case where the button is
            // hidden.
            setVisibility(View.VISIBLE);

            TextView tv_account_title = (TextView) _$_findCachedViewById(IdRes.tv_account_title);

            // setText with an int resolves it as a string resource id.
            tv_account_title.setText(StringIds.status_B_banned_title);

            TextView tv_account_text2 = (TextView) _$_findCachedViewById(IdRes.tv_account_text);
            Intrinsics.checkNotNullExpressionValue(tv_account_text2, "tv_account_text");

            UserStatusManager userStatusManager3 = this.userStatusManager;
            if (userStatusManager3 != null) {
                // The ban reason is shown as plain text here. The frozen path below parses it as
                // HTML instead.
                tv_account_text2.setText(userStatusManager3.getBanReason());

                AppCompatButton bannedButton = (AppCompatButton) _$_findCachedViewById(IdRes.btn_banned);
                Drawable drawable = ContextCompat.getDrawable(getContext(), DrawableResources.shape_btn_action_background);
                // Each path sets both the background and the text colour of the button, so
                // rebinding from frozen to banned replaces the pink background and white text.
                bannedButton.setBackgroundDrawable(drawable);

                ((AppCompatButton) _$_findCachedViewById(IdRes.btn_banned)).setTextColor(ContextCompat.getColor(getContext(), R.color.primary_text_color));

            } else {

                Intrinsics.throwUninitializedPropertyAccessException("userStatusManager");

                throw null;

            }

        } else {

            UserStatusManager userStatusManager4 = this.userStatusManager;

            if (userStatusManager4 != null) {
                // When the account is neither banned nor frozen, the banner is hidden.
                if (userStatusManager4.isFreezed()) {
                    setVisibility(View.VISIBLE);

                    ((TextView) _$_findCachedViewById(IdRes.tv_account_title)).setText(StringIds.status_inactive_title);

                    ((AppCompatButton) _$_findCachedViewById(IdRes.btn_banned)).setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.ourPink)));
                    ((AppCompatButton) _$_findCachedViewById(IdRes.btn_banned)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));

                    Button btn_banned = (AppCompatButton) _$_findCachedViewById(IdRes.btn_banned);
                    Intrinsics.checkNotNullExpressionValue(btn_banned, "btn_banned");
                    btn_banned.setText(getResources().getString(StringIds.suspend_user_btn_title));

                    ((AppCompatButton) _$_findCachedViewById(IdRes.btn_banned)).setOnClickListener(new AccountStatusClickListener(3, handleBlockedButtonAction));

                    UserStatusManager userStatusManager5 = this.userStatusManager;
                    if (userStatusManager5 != null) {
                        // TextUtils.isEmpty is true for both null and an empty string, so either
                        // one falls back to the fixed description.
                        if (TextUtils.isEmpty(userStatusManager5.getBanReason())) {

                            TextView tv_account_text3 = (TextView) _$_findCachedViewById(IdRes.tv_account_text);
                            Intrinsics.checkNotNullExpressionValue(tv_account_text3, "tv_account_text");

                            tv_account_text3.setText(getContext().getString(StringIds.status_inactive_description_1));
                        } else {

                            TextView tv_account_text4 = (TextView) _$_findCachedViewById(IdRes.tv_account_text);
                            Intrinsics.checkNotNullExpressionValue(tv_account_text4, "tv_account_text");

                            UserStatusManager userStatusManager6 = this.userStatusManager;
                            if (userStatusManager6 != null) {

                                String reason = userStatusManager6.getBanReason();
                                // The reason may carry markup. It is parsed into styled text here
                                // instead of being shown raw.
                                tv_account_text4.setText(HtmlUtils.fromHtml(reason));

                                TextView tv_account_text5 = (TextView) _$_findCachedViewById(IdRes.tv_account_text);
                                Intrinsics.checkNotNullExpressionValue(tv_account_text5, "tv_account_text");
                                // LinkMovementMethod makes links inside the parsed reason respond
                                // to taps.
                                tv_account_text5.setMovementMethod(LinkMovementMethod.getInstance());
                            } else {

                                Intrinsics.throwUninitializedPropertyAccessException("userStatusManager");
                                throw null;
                            }

                        }
                    } else {

                        Intrinsics.throwUninitializedPropertyAccessException("userStatusManager");
                        throw null;
                    }

                } else {
                    // Neither banned nor frozen, so the bar is hidden. The step below still runs
                    // and may schedule the height check.
                    setVisibility(View.GONE);
                }
            } else {

                Intrinsics.throwUninitializedPropertyAccessException("userStatusManager");
                throw null;

            }
        }

        // This step depends only on the freeze state, so a banned account that is not frozen also
        // gets the height check.
        UserStatusManager userStatusManager7 = this.userStatusManager;

        if (userStatusManager7 != null) {
            if (userStatusManager7.isFreezed()) {
                TextView tv_expand = (TextView) _$_findCachedViewById(IdRes.tv_expand);
                Intrinsics.checkNotNullExpressionValue(tv_expand, "tv_expand");
                // Frozen text is never collapsed. The toggle is hidden and the text gets 16dp of
                // bottom padding, for example 32px at density 2.
                tv_expand.setVisibility(View.GONE);

                TextView tv_account_text6 = (TextView) _$_findCachedViewById(IdRes.tv_account_text);

                Resources resources = this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                tv_account_text6.setPadding(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 16, resources.getDisplayMetrics()));
            } else {

                tv_account_text = (TextView) _$_findCachedViewById(IdRes.tv_account_text);
                // Once laid out, collapse a text taller than 90dp and offer the expand toggle.
                tv_account_text.post(new Runnable() {

                    @Override
                    public final void run() {

                        Context context = UserAccountStatusBar.this.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");

                        Resources resources = context.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");

                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

                        UserAccountStatusBar statusBar = UserAccountStatusBar.this;

                        // The runnable runs after layout, so getMeasuredHeight holds a real value.
                        // The flag ensures that only the first run acts.
                        if (!statusBar.isHeightChecked) {
                            TextView tv_account_text = (TextView) statusBar._$_findCachedViewById(IdRes.tv_account_text);
                            Intrinsics.checkNotNullExpressionValue(tv_account_text, "tv_account_text");
                            // This converts pixels to dp using the logical density. At density 2 a
                            // measured height of 200px counts as 100dp and is collapsed.
                            float dpi = displayMetrics.density;

                            // The height is rounded to whole dp before the comparison. At density
                            // 3, a height of 271px gives 90.33, which rounds to 90 and stays
                            // expanded; 273px gives 91 and is collapsed.
                            if (Math.round((float) tv_account_text.getMeasuredHeight() / dpi) > 90) {
                                // The text starts collapsed, which also hides the button until the
                                // user expands.
                                UserAccountStatusBar._access$expand(UserAccountStatusBar.this, false);

                                ((TextView) UserAccountStatusBar.this._$_findCachedViewById(IdRes.tv_expand)).setOnClickListener(new ActionClickListener(19, UserAccountStatusBar.this));

                            } else {

                                TextView tv_expand2 = (TextView) UserAccountStatusBar.this._$_findCachedViewById(IdRes.tv_expand);

                                Intrinsics.checkNotNullExpressionValue(tv_expand2, "tv_expand");
                                // Short text needs no toggle. It is hidden and replaced by 16dp of
                                // bottom padding, for example 48px at density 3.
                                tv_expand2.setVisibility(View.GONE);

                                Resources resources2 = UserAccountStatusBar.this.getResources();
                                Intrinsics.checkNotNullExpressionValue(resources2, "resources");

                                int dp = 16;
                                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources2.getDisplayMetrics());
                                tv_account_text.setPadding(0, 0, 0, px);
                            }

                            // This is set even when nothing was collapsed, so the decision is made
                            // only once for this view.
                            UserAccountStatusBar.this.isHeightChecked = true;

                        }
                    }
                });
            }
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("userStatusManager");

            throw null;
        }
    }

    /**
     * Bits of defaultsMask replace arguments with defaults: bit 2 drops attrs and bit 4 zeroes
     * defStyleAttr. With mask 4, 4&2 is 0, so attrs is kept, and 4&4 is nonzero, so the style
     * becomes 0.
     */
    public UserAccountStatusBar(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the inflated children become children of this
        // FrameLayout, which lets findViewById on this bar reach them.
        layoutInflater.inflate(R.layout.userlist_notification_view, this, true);
        CachedUserStatusManager cachedUserStatusManager = CachedUserStatusManager.getInstance_(context);

        Intrinsics.checkNotNullExpressionValue(cachedUserStatusManager, "UserStatusManager_.getInstance_(context)");

        this.userStatusManager = cachedUserStatusManager;
        // The button may show until bind meets an unlisted ban reason.
        this.showBanButton = true;
        setVisibility(View.GONE);
    }

    /**
     * Passes mask 4, so the given attrs are kept and defStyleAttr is always 0.
     */
    public UserAccountStatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4);
    }

    /**
     * Looks up a child by id at most once while it is found. A missing view is stored as null, and
     * because get returns null for it, the next call searches again.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }

        View view = (View) this.cachedViews.get(Integer.valueOf(viewId));

        if (view == null) {
            view = findViewById(viewId);
            this.cachedViews.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
