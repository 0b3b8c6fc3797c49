/*
 * Provides the change-nick screen. The constructor records the current user name, and onCreate
 * binds the layout's views one by one, failing with a NullPointerException that names the first
 * missing view. Premium users see the edit form; everyone else sees the premium group. The text
 * watcher and both button listeners receive this activity, and validateUsername maps a candidate
 * name to an error string resource, or to 0 when the name passes. onDestroy releases the binding
 * and any pending subscription.
 */
package pl.privozo.sympatia.settings.nick;

import android.os.Bundle;
import android.text.TextUtils;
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
import app.util.TextValidator;
import app.di.Injector;
import app.di.CoreComponentImpl;
import app.resources.drawable2.DrawableIds;
import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import app.modules.common.settings.binding.ActivityChangeNickBinding;
import app.settings.nick.NickTextWatcher;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.regex.Matcher;

import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.userstatus.UserStatusManager;

import unnamed.ChangeNickClickListener;

public class ChangeNickActivity extends BaseActivity {
    /**
     * The value validateUsername returns when no rule fails.
     */
    public static final int DEFAULT_VALUE = 0;

    public ActivityChangeNickBinding binding;
    /**
     * Read once, at construction, so it holds the name as it was when the activity was created.
     */
    public final String userName;
    public Disposable disposable;

    public ChangeNickActivity() {
        // This runs in the constructor, before onCreate, so the injector's base component must
        // already be available when the activity is instantiated.
        UserStatusManager userStatusManager = ((CoreComponentImpl) Injector.obtainBaseComponent())
                .getUserStatusManager();
        userName = userStatusManager.getUserName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_nick);

        // This is the content frame that setContentView filled, later cast to FrameLayout as the
        // binding root.
        View rootView = findViewById(android.R.id.content);
        // Holds the id of the view being looked up, reported if it is missing.
        int viewId = ViewIds.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(viewId);
        // Each lookup runs only if the previous one found its view, and viewId is updated before
        // every lookup. If, for example, et_nick is missing, the nesting unwinds with viewId still
        // equal to ViewIds.et_nick, and the exception names that view.
        if (appBarLayout != null) {
            viewId = ViewIds.btn_premium;
            Button btnPremium = (Button) rootView.findViewById(viewId);
            if (btnPremium != null) {
                viewId = ViewIds.btn_save_changes;
                Button btnSaveChanges = (Button) rootView.findViewById(viewId);
                if (btnSaveChanges != null) {
                    viewId = ViewIds.cl_parent;
                    ConstraintLayout clParent = (ConstraintLayout) rootView.findViewById(viewId);
                    if (clParent != null) {
                        viewId = ViewIds.et_nick;
                        EditText etNick = (EditText) rootView.findViewById(viewId);
                        if (etNick != null) {
                            viewId = ViewIds.g_change_layout;
                            Group gChangeLayout = (Group) rootView.findViewById(viewId);
                            if (gChangeLayout != null) {
                                viewId = ViewIds.g_premium;
                                Group gPremium = (Group) rootView.findViewById(viewId);
                                if (gPremium != null) {
                                    viewId = ViewIds.root;
                                    CoordinatorLayout root = (CoordinatorLayout) rootView.findViewById(viewId);
                                    if (root != null) {
                                        viewId = ViewIds.til_nick;
                                        TextInputLayout tilNick = (TextInputLayout) rootView.findViewById(viewId);
                                        if (tilNick != null) {
                                            viewId = ViewIds.toolbar;
                                            Toolbar toolbar = (Toolbar) rootView.findViewById(viewId);
                                            if (toolbar != null) {
                                                viewId = ViewIds.tv_desciption;
                                                TextView tvDesciption = (TextView) rootView.findViewById(viewId);
                                                if (tvDesciption != null) {
                                                    viewId = ViewIds.tv_not_available;
                                                    TextView tvNotAvailable = (TextView) rootView.findViewById(viewId);
                                                    if (tvNotAvailable != null) {
                                                        // Reached only when all twelve lookups succeeded.
                                                        binding = new ActivityChangeNickBinding((FrameLayout) rootView,
                                                                appBarLayout, btnPremium, btnSaveChanges, clParent,
                                                                etNick, gChangeLayout, gPremium, root, tilNick,
                                                                toolbar, tvDesciption, tvNotAvailable);

                                                        setSupportActionBar(binding.toolbar);
                                                        ActionBar actionBar = getSupportActionBar();
                                                        if (actionBar != null) {
                                                            // The title and up arrow are set only when the
                                                            // toolbar actually produced an action bar.
                                                            setTitle(StringIds.settings_change_nick);
                                                            actionBar.setDisplayHomeAsUpEnabled(true);
                                                            actionBar.setHomeAsUpIndicator(DrawableIds.ic_arrow_back);
                                                        }

                                                        UserStatusManager userStatusManager = ((CoreComponentImpl) Injector.obtainBaseComponent())
                                                                .getUserStatusManager();

                                                        // Exactly one of the two groups is visible, chosen
                                                        // by premium status at creation time. A later change
                                                        // in status is not reflected until the activity is
                                                        // recreated.
                                                        if (userStatusManager.isPremium()) {
                                                            binding.gChangeLayout.setVisibility(View.VISIBLE);
                                                            binding.gPremium.setVisibility(View.GONE);
                                                        } else {
                                                            binding.gChangeLayout.setVisibility(View.GONE);
                                                            binding.gPremium.setVisibility(View.VISIBLE);
                                                        }

                                                        binding.etNick.addTextChangedListener(new NickTextWatcher(this));

                                                        // The same listener class serves both buttons; the
                                                        // first argument tells them apart, with 0 for save
                                                        // and 1 for premium.
                                                        binding.btnSaveChanges.setOnClickListener(new ChangeNickClickListener(0, this));
                                                        binding.btnPremium.setOnClickListener(new ChangeNickClickListener(1, this));

                                                        FirebaseTracker.logEvent("change_nick_open");
                                                        // Returning here skips the throw that follows; that
                                                        // throw is reached only when a lookup failed.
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
        // getResourceName turns the numeric id into its resource name, giving the failure message
        // a readable view name.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The disposable may never have been set, hence the null check; both fields are then
        // cleared so the views and subscription are released.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        binding = null;
    }

    /**
     * Checks run in a fixed order and the first failure wins: empty, shorter than 4, longer than
     * 30, more than 4 numeric matches, digits only, then not alphanumeric. For example, "abc" has
     * length 3 and returns settings_short_username, while a 31-character name returns
     * settings_long_username. Lengths count UTF-16 chars, and newName must not be null.
     */
    public final int validateUsername(String newName) {
        int errorMessageResource = DEFAULT_VALUE;
        if (newName.isEmpty()) {
            errorMessageResource = StringIds.settings_enter_username;
        } else if (newName.length() < 4) {
            errorMessageResource = StringIds.settings_short_username;
        } else if (newName.length() > 30) {
            errorMessageResource = StringIds.settings_long_username;
        } else {
            int noOfNumbers = 0;
            Matcher matcher = TextValidator.NUMERIC_PATTERN.matcher(newName);

            // Counts how many times NUMERIC_PATTERN matches through repeated find(), scanning left
            // to right without overlaps.
            while (matcher.find()) {
                noOfNumbers++;
            }

            if (noOfNumbers > 4) {
                errorMessageResource = StringIds.settings_many_numbers_in_username;
            } else if (TextUtils.isDigitsOnly(newName)) {
                errorMessageResource = StringIds.settings_digits_only;
            } else if (!TextValidator.isAlfanumeric(newName)) {
                errorMessageResource = StringIds.settings_username_not_allowed_chars;
            }
        }
        return errorMessageResource;
    }

}
