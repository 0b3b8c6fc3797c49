/*
 * Runs the password-reset request screen. It inflates the layout, puts the stored email into the
 * input field and attaches the reset button's listener. When isLinkExpired is set, it also shows
 * an expired-link notice and a styled "return to login" link. The screen name reported by
 * getGaScreenName depends on the same flag, and the views are found through a lazily built id
 * cache.
 */
package app.settings.changepassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.util.TabTextFormatter;
import app.base.handlers.BaseFragment;
import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.StyleResources;
import app.resources.drawable2.ViewIds;
import app.settings.password.reset.PasswordEntryPresenter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResetPasswordClickListener;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

public class ResetPasswordFragment extends BaseFragment {
    public PasswordEntryPresenter presenter;
    public String email;
    /**
     * When true, selects the expired-link screen name and shows the extra views in onViewCreated.
     */
    public boolean isLinkExpired;
    public HashMap viewCache;

    @Override
    public String getGaScreenName() {
        String gaScreenNameResId;
        // true gives "Forgot_Password_LinkExpire" and false gives "Forgot_Password". The throwing
        // branch cannot be reached for a boolean.
        if (isLinkExpired) {
            gaScreenNameResId = "Forgot_Password_LinkExpire";
        } else if (!isLinkExpired) {
            gaScreenNameResId = "Forgot_Password";
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return gaScreenNameResId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_reset_password, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Button linearLayout = (Button) this._$_findCachedViewById(ViewIds.btn_reset);
        if (linearLayout != null) {
            // The first argument of ResetPasswordClickListener tells this listener apart from the
            // return-to-login one, which gets 1.
            linearLayout.setOnClickListener(new ResetPasswordClickListener(0, this));
        }

        EditText emailView = (EditText) this._$_findCachedViewById(ViewIds.et_input);
        if (emailView != null) {
            // A null email is shown as empty text, since TextView.setText treats null that way.
            emailView.setText(email);
        }

        if (isLinkExpired) {
            // Unlike the button and input lookups above, these checks throw a NullPointerException
            // if the view is missing.
            TextView textViewTvExpiredLink = (TextView) _$_findCachedViewById(ViewIds.tv_expired_link);
            Intrinsics.checkNotNullExpressionValue(textViewTvExpiredLink, "tv_expired_link");
            textViewTvExpiredLink.setVisibility(View.VISIBLE);

            int returnToLoginId = ViewIds.tv_reset_return_to_login;
            TextView textViewTvReturnToLogin = (TextView) _$_findCachedViewById(returnToLoginId);
            Intrinsics.checkNotNullExpressionValue(textViewTvReturnToLogin, "tv_reset_return_to_login");
            textViewTvReturnToLogin.setVisibility(View.VISIBLE);

            TextView returnToLoginText = (TextView) _$_findCachedViewById(returnToLoginId);
            Intrinsics.checkNotNullExpressionValue(returnToLoginText, "tv_reset_return_to_login");
            // Combines a plainly styled label and a hyperlink-styled part. The added space keeps
            // the label text and the link text apart.
            returnToLoginText.setText(TabTextFormatter.joinStyles(getContext(),
                    StyleResources.login_bottom_label_text, StyleResources.login_bottom_label_hyperlink,
                    getString(StringIds.reset_password_text_return_to_login) + " ", getString(StringIds.reset_password_text_return_to_login_hyperlink)));
            ((TextView) _$_findCachedViewById(returnToLoginId)).setOnClickListener(new ResetPasswordClickListener(1, this));
        }

    }

    /**
     * The fragment does not override this method. It returns null when there is no view and caches
     * whatever findViewById gives, including null, which is looked up again on the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public int getFragmentTitle() {
        return 0;
    }

}
