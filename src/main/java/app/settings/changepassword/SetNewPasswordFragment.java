/*
 * Reset-password variant of the change-password screen, run with a username and reset hash that
 * default to empty strings and are filled from the arguments by its generated subclass. init hides
 * the old-password field, shows a styled "return to login" link, relabels the save button and
 * gives both click listeners. The presenter is a PasswordResetPresenter bound to this view.
 * loadUser opens the main activity with full-page tracking off and finishes the current one.
 */
package app.settings.changepassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.StyleResources;
import app.resources.drawable2.ViewIds;
import app.settings.password.contract.PasswordFormView;
import app.settings.password.contract.PasswordResetView;
import app.settings.password.reset.PasswordResetPresenter;
import app.util.TabTextFormatter;

import java.util.HashMap;

import pl.privozo.sympatia.MainActivity_;

import unnamed.SwitchClickListener;

public class SetNewPasswordFragment extends BaseChangePasswordFragment implements PasswordResetView {

    public String username = "";
    public String hash = "";

    @Override
    public void init() {
        // Called at the end of onViewCreated, so the root exists and these lookups find their
        // views.
        TextView tvReturnToLogin = _$_findCachedViewById(ViewIds.tv_reset_return_to_login);
        tvReturnToLogin.setVisibility(View.VISIBLE);

        _$_findCachedViewById(ViewIds.ctil_old_pass).setVisibility(View.GONE);
        Button btnSaveChanges = _$_findCachedViewById(ViewIds.btn_save_changes);
        btnSaveChanges.setText(getString(StringIds.reset_password_btn_text));

        // Joins two styled pieces: the label text plus a space in the label style, then the link
        // text in the hyperlink style.
        tvReturnToLogin.setText(TabTextFormatter.joinStyles(getContext(),
                StyleResources.login_bottom_label_text,
                StyleResources.login_bottom_label_hyperlink,
                getString(StringIds.reset_password_text_return_to_login) + " ",
                getString(StringIds.reset_password_text_return_to_login_hyperlink)));

        // The same listener type serves both views, told apart by selector 0 for the link and 1
        // for the save button.
        tvReturnToLogin.setOnClickListener(new SwitchClickListener(0, this));

        btnSaveChanges.setOnClickListener(new SwitchClickListener(1, this));
    }

    @Override
    public PasswordFormView getPresenter() {
        return new PasswordResetPresenter(this);
    }

    /**
     * Does nothing once the fragment is detached from its activity.
     */
    public void loadUser() {
        final Activity activity = getActivity();
        if (activity != null) {
            CoreComponent component = Injector.obtainBaseComponent();
            Intent intent;
            if (component != null) {
                ((CoreComponentImpl) component).getSettingsIntentProvider();
                Context context = getContext();
                MainActivity_.MainActivityBuilder builder = new MainActivity_.MainActivityBuilder(context);
                // The main activity is started with full-page tracking off.
                builder.trackFullPage(false);
                intent = builder.get();
            } else {
                intent = null;
            }
            startActivity(intent);
            // Finishing takes the reset screen off the back stack, so Back from the main activity
            // does not return to it.
            activity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The base onDestroyView has already cleared this map through the overridden clear method;
        // this clears it a second time.
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @Override
    public <T extends View> T _$_findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }

        View view = cachedViews.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            cachedViews.put(id, view);
        }
        //noinspection unchecked
        return (T) view;
    }

    /**
     * Hides the base class field of the same name; since lookup and clear are both overridden
     * here, every base class lookup also uses this map.
     */
    public HashMap<Integer, View> cachedViews;

    @Override
    public String getGaScreenName() {
        // Fixed analytics screen name for this step of the forgot-password flow.
        return "Forgot_Password_SetNewPassword";
    }
}
