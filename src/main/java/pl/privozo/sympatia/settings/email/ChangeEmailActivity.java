/*
 * Screen for changing the account email. onCreate sets the layout and binds the content root plus
 * thirteen views into a FragmentChangeEmailBinding. It then sets up the toolbar with a back arrow,
 * shows the current email from UserStatusManager and hands the save button to
 * ChangeEmailClickListener. The binding lives only from a successful onCreate until onDestroy
 * clears it. showError is a static helper that shows a snackbar saying the email was not changed
 * on the given activity.
 */
package pl.privozo.sympatia.settings.email;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.analytics.firebase.FirebaseTracker;
import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;
import app.resources.drawable2.DrawableIds;
import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import settings.binding.FragmentChangeEmailBinding;
import settings.changeemail.ChangeEmailClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class ChangeEmailActivity extends BaseActivity {

    /**
     * Obtained in the constructor, before any lifecycle call, and read in onCreate for the email
     * to display.
     */
    public final UserStatusManager userStatusManager;
    /**
     * Non-null only between a successful onCreate and onDestroy; code running outside that window
     * sees null.
     */
    public FragmentChangeEmailBinding binding;

    public ChangeEmailActivity() {
        CoreComponent baseComponent = Injector.obtainBaseComponent();
        // Fails fast if the injector returns no component; the cast requires the concrete
        // CoreComponentImpl, so any other implementation throws ClassCastException here.
        Intrinsics.checkNotNullExpressionValue(baseComponent, "BaseInjector.obtainBaseComponent()");
        this.userStatusManager = ((CoreComponentImpl) baseComponent).getUserStatusManager();
    }

    /**
     * Static so it can be called with any instance; the false flag is passed through to
     * showSnackBarMessage unchanged.
     */
    public static final void showError(ChangeEmailActivity activity) {
        activity.showSnackBarMessage(StringIds.settings_email_not_changed, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mail);
        // Every lookup below searches inside this view, and it is later cast to FrameLayout as the
        // binding root, so it must be one.
        View rootView = this.findViewById(16908290);
        // Binds every view of the layout; the first missing one aborts with its resource name.
        int viewId = ViewIds.app_bar_layout;
        // viewId is reassigned before each lookup so that, if a lookup returns null, it still
        // holds the id reported by the exception at the end of the method.
        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(viewId);
        if (appBarLayout != null) {
            viewId = ViewIds.btn_save_changes;
            Button btnSaveChanges = (Button) rootView.findViewById(viewId);
            if (btnSaveChanges != null) {
                viewId = ViewIds.cl_parent;
                ConstraintLayout clParent = (ConstraintLayout) rootView.findViewById(viewId);
                if (clParent != null) {
                    viewId = ViewIds.et_email;
                    EditText etEmail = (EditText) rootView.findViewById(viewId);
                    if (etEmail != null) {
                        viewId = ViewIds.et_password;
                        EditText etPassword = (EditText) rootView.findViewById(viewId);
                        if (etPassword != null) {
                            viewId = ViewIds.g_change_layout;
                            Group gChangeLayout = (Group) rootView.findViewById(viewId);
                            if (gChangeLayout != null) {
                                viewId = ViewIds.root;
                                CoordinatorLayout root = (CoordinatorLayout) rootView.findViewById(viewId);
                                if (root != null) {
                                    viewId = ViewIds.til_email;
                                    TextInputLayout tilEmail = (TextInputLayout) rootView.findViewById(viewId);
                                    if (tilEmail != null) {
                                        viewId = ViewIds.til_password;
                                        TextInputLayout tilPassword = (TextInputLayout) rootView.findViewById(viewId);
                                        if (tilPassword != null) {
                                            viewId = ViewIds.toolbar;
                                            Toolbar toolbar = (Toolbar) rootView.findViewById(viewId);
                                            if (toolbar != null) {
                                                viewId = ViewIds.tv_current_mail;
                                                TextView tvCurrentMail = (TextView) rootView.findViewById(viewId);
                                                if (tvCurrentMail != null) {
                                                    viewId = ViewIds.tv_email;
                                                    TextView tvEmail = (TextView) rootView.findViewById(viewId);
                                                    if (tvEmail != null) {
                                                        viewId = ViewIds.tv_success;
                                                        TextView tvSuccess = (TextView) rootView.findViewById(viewId);
                                                        if (tvSuccess != null) {
                                                            // Reached only when all thirteen lookups succeeded;
                                                            // the content root is cast to FrameLayout here,
                                                            // which throws ClassCastException if it is another
                                                            // type.
                                                            this.binding = new FragmentChangeEmailBinding((FrameLayout) rootView,
                                                                    appBarLayout, btnSaveChanges, clParent, etEmail, etPassword,
                                                                    gChangeLayout, root, tilEmail, tilPassword, toolbar,
                                                                    tvCurrentMail, tvEmail, tvSuccess);
                                                            // Registers the bound toolbar as the action bar, so
                                                            // getSupportActionBar() below returns a wrapper
                                                            // around it.
                                                            this.setSupportActionBar(this.binding.toolbar);
                                                            ActionBar actionBar = this.getSupportActionBar();
                                                            // Title and back-arrow setup are skipped when no
                                                            // action bar is available; the rest of the setup
                                                            // still runs.
                                                            if (actionBar != null) {
                                                                this.setTitle(StringIds.title_activity_change_email);
                                                                actionBar.setDisplayHomeAsUpEnabled(true);
                                                                actionBar.setHomeAsUpIndicator(DrawableIds.ic_arrow_back);
                                                            }

                                                            // Shows the email address currently held by
                                                            // UserStatusManager in the bound text view.
                                                            TextView emailView = this.binding.tvMessage;
                                                            Intrinsics.checkNotNullExpressionValue(emailView, "binding.tvEmail");
                                                            UserStatusManager statusManager = this.userStatusManager;
                                                            Intrinsics.checkNotNullExpressionValue(statusManager, "userStatusManger");
                                                            emailView.setText(statusManager.getEmail());
                                                            // Saving is delegated to ChangeEmailClickListener,
                                                            // which is given this activity.
                                                            this.binding.submitButton.setOnClickListener(new ChangeEmailClickListener(this));
                                                            // Logs the screen opening once per successful
                                                            // onCreate; the return that follows keeps the method
                                                            // from reaching the exception below.
                                                            FirebaseTracker.logEvent("change_mail_open");
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so viewId names the first missing view: if
        // et_password is absent, the message ends with that id's resource name and binding stays
        // unset.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // Clears the binding so the destroyed views are no longer referenced from this activity.
        super.onDestroy();
        this.binding = null;
    }
}
