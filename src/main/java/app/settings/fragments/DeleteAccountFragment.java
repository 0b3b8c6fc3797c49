/*
 * Binds the delete-account screen on DeleteAccountBaseFragment through the AndroidAnnotations
 * view-injection helpers. onCreate restores the referrer and reason from arguments and saved state
 * while this fragment's notifier is current, and onCreateView inflates the delete layout when the
 * superclass returns none. onViewCreated then triggers onViewChanged, which fills the base class's
 * view fields and attaches listeners. The remove button checks that a password was typed before it
 * opens the confirmation dialog. All five reason buttons go to onReasonChecked, and a text watcher
 * on the reason field keeps the typed text appended to the reason string. onDestroyView drops
 * every view reference, and Factory builds instances that carry the builder's arguments.
 */
package app.settings.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import app.resources.drawable2.ViewIds;
import settings.dialog.DeleteAccountDialogFragment;

public final class DeleteAccountFragment extends DeleteAccountBaseFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Root view from onCreateView; internalFindViewById searches under it and returns null while
     * it is unset.
     */
    public View contentView;
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangeHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public DeleteAccountFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        View view = this.contentView;
        if (view == null) {
            return null;
        }
        return view.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this fragment's notifier current while it is being created
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewChangeHelper);
        // Registered while this fragment's notifier is current, so notifyViewChanged in
        // onViewCreated calls back onViewChanged.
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
            if (arguments.containsKey("gaSource")) {
                this.screenReferrer = arguments.getString("gaSource");
            }
            // A reason passed in arguments is the starting value that later checks and typing
            // change.
            if (arguments.containsKey("reason")) {
                this.reason = arguments.getString("reason");
            }
        }
        // Saved state replaces both argument values; a key missing from the saved bundle sets its
        // field to null.
        if (bundle != null) {
            this.screenReferrer = bundle.getString("gaSource");
            this.reason = bundle.getString("reason");
        }
        super.onCreate(bundle);
        // Restores the notifier that was current before this onCreate began.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // A view from the superclass takes precedence; the delete-account layout is inflated only
        // when it returns null.
        if (onCreateView == null) {
            onCreateView = layoutInflater.inflate(R.layout.fragment_delete_account, viewGroup, false);
        }
        this.contentView = onCreateView;
        return this.contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every bound view is cleared so the destroyed hierarchy is not kept; onViewChanged
        // assigns them again for a new view.
        this.contentView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.passwordInput = null;
        this.errorLabel = null;
        this.reasonLayout = null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("gaSource", this.screenReferrer);
        // The reason is saved next to the referrer, so a choice and any typed text survive
        // recreation.
        bundle.putString("reason", this.reason);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(ViewIds.toolbar);
        this.appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(ViewIds.app_bar_layout);
        this.passwordInput = (EditText) viewFinder.internalFindViewById(ViewIds.et_password);
        this.errorLabel = (TextView) viewFinder.internalFindViewById(ViewIds.tv_error_label);
        this.reasonLayout = (TextInputLayout) viewFinder.internalFindViewById(ViewIds.til_reason);
        // Any lookup may return null, and each listener is attached only when its view exists.
        View removeAccountButton = viewFinder.internalFindViewById(ViewIds.btn_remove_account);
        CompoundButton reasonChoice1 = (CompoundButton) viewFinder.internalFindViewById(ViewIds.rb_choice_1);
        CompoundButton reasonChoice2 = (CompoundButton) viewFinder.internalFindViewById(ViewIds.rb_choice_2);
        CompoundButton reasonChoice3 = (CompoundButton) viewFinder.internalFindViewById(ViewIds.rb_choice_3);
        CompoundButton reasonChoice4 = (CompoundButton) viewFinder.internalFindViewById(ViewIds.rb_choice_4);
        CompoundButton reasonChoice5 = (CompoundButton) viewFinder.internalFindViewById(ViewIds.rb_choice_5);
        if (removeAccountButton != null) {
            removeAccountButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeleteAccountFragment fragment = DeleteAccountFragment.this;
                    // An empty password shows the error label and stops there. Otherwise the
                    // confirmation dialog opens and the label is hidden. Deletion itself waits for
                    // the dialog's positive button, which onPositiveButtonClicked handles.
                    if (TextUtils.isEmpty(fragment.passwordInput.getText())) {
                        fragment.errorLabel.setVisibility(View.VISIBLE);
                    } else {
                        DeleteAccountDialogFragment dialog = new DeleteAccountDialogFragment();
                        dialog.setArguments(new Bundle());
                        // The dialog gets an empty argument bundle and is added through this
                        // fragment's child fragment manager with an empty tag.
                        dialog.show(fragment.getChildFragmentManager(), "");
                        fragment.errorLabel.setVisibility(View.GONE);
                    }
                }
            });
        }
        // All five choices share one handler; onReasonChecked acts on the button id and the
        // checked flag.
        if (reasonChoice1 != null) {
            reasonChoice1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    DeleteAccountFragment.this.onReasonChecked(button, isChecked);
                }
            });
        }
        if (reasonChoice2 != null) {
            reasonChoice2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    DeleteAccountFragment.this.onReasonChecked(button, isChecked);
                }
            });
        }
        if (reasonChoice3 != null) {
            reasonChoice3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    DeleteAccountFragment.this.onReasonChecked(button, isChecked);
                }
            });
        }
        if (reasonChoice4 != null) {
            reasonChoice4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    DeleteAccountFragment.this.onReasonChecked(button, isChecked);
                }
            });
        }
        if (reasonChoice5 != null) {
            reasonChoice5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    DeleteAccountFragment.this.onReasonChecked(button, isChecked);
                }
            });
        }
        // The field's text is kept as a ": text" suffix on reason. beforeTextChanged strips the
        // old suffix and onTextChanged appends the new one, so at most one suffix is present at a
        // time.
        final TextView textView = (TextView) viewFinder.internalFindViewById(ViewIds.et_reason);
        if (textView != null) {
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    DeleteAccountBaseFragment fragment = DeleteAccountFragment.this;
                    // onTextChanged sees the new text; for example, reason "Other" with "ab" typed
                    // becomes "Other: ab".
                    fragment.reason = fragment.reason + ": " + textView.getText().toString();
                    Log.d("reason", fragment.reason);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    DeleteAccountBaseFragment fragment = DeleteAccountFragment.this;
                    // With reason "Other: ab" and the field still holding "ab", the suffix ": ab"
                    // is cut, leaving "Other". On the first keystroke the suffix is ": " and
                    // nothing matches, so nothing is cut.
                    String suffix = ": " + charSequence;
                    if (fragment.reason != null && fragment.reason.endsWith(suffix)) {
                        fragment.reason = fragment.reason.substring(0, fragment.reason.length() - suffix.length());
                    }
                }
            });
        }
        // Toolbar setup runs after the toolbar field has been assigned above.
        setToolbar();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after the superclass has set up the view and triggers onViewChanged with this
        // fragment as the view finder.
        this.viewChangeHelper.notifyViewChanged(this);
    }

    public static class Factory extends org.androidannotations.api.builder.FragmentBuilder<Factory, DeleteAccountBaseFragment> {
        @Override
        public DeleteAccountBaseFragment build() {
            DeleteAccountBaseFragment fragment_ = new DeleteAccountFragment();
            // args is the bundle the builder has collected.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
