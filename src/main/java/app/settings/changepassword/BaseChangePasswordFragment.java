/*
 * Base screen for changing a password: it inflates one shared layout and wires its views in
 * onViewCreated. There it attaches the show/hide click listener, the text watchers on the new and
 * confirmation fields, and the checker view's parent link, and only then calls the subclass's
 * init(). Views are fetched through a lazily built id-to-view map that is cleared in
 * onDestroyView, so a new view hierarchy is looked up again. The error methods set messages on the
 * three input layouts. goodJobText, built in onActivityCreated, is shown by showGoodJob, which
 * swaps visibility with the checker view.
 */
package app.settings.changepassword;

import android.content.Context;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;

import app.picker.mvp.BaseMvpFragment;
import pl.privozo.sympatia.R;
import app.resources.drawable2.DrawableIds;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import app.settings.password.PasswordResultView;
import app.settings.password.contract.PasswordChangeView;
import app.settings.password.contract.PasswordFormView;
import com.binaryfork.spanny.Spanny;
import pl.privozo.sympatia.settings.passwords.PasswordCheckerView;
import pl.privozo.sympatia.views.CustomTextInputLayout;
import kotlin.collections.CollectionsKt;
import unnamed.MultiActionClickListener;

public abstract class BaseChangePasswordFragment extends BaseMvpFragment implements PasswordChangeView, PasswordCheckerView.PasswordCheckerParent {

    /**
     * Null until onActivityCreated runs, and an empty Spanny when no context was available then;
     * showGoodJob puts this value into the text view as it is.
     */
    public Spanny goodJobText;
    /**
     * Created on the first lookup and emptied in onDestroyView, so it only holds views of the
     * current hierarchy.
     */
    public HashMap<Integer, View> cachedViews;

    public abstract void init();

    @Override
    public abstract PasswordFormView getPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_change_password_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvShowHide = _$_findCachedViewById(ViewIds.tv_show_hide);
        if (tvShowHide != null) {
            tvShowHide.setOnClickListener(new MultiActionClickListener(8, tvShowHide, this));
        }

        // Each of the three layouts (old, new, repeated) gets its password toggle made
        // non-clickable; showing and hiding go through tv_show_hide instead.
        for (CustomTextInputLayout customTextInputLayout : getPasswordInputLayouts()) {
            customTextInputLayout.setPasswordToggleViewClickable(false);
        }

        EditText newPasswordEditText = _$_findCachedViewById(ViewIds.et_new_password);
        if (newPasswordEditText != null) {
            newPasswordEditText.addTextChangedListener(new NewPasswordTextWatcher(this));
        }

        EditText newPasswordConfirmEditText = _$_findCachedViewById(ViewIds.et_new_password_confirm);
        if (newPasswordConfirmEditText != null) {
            newPasswordConfirmEditText.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
        }

        PasswordCheckerView passwordCheckerView = _$_findCachedViewById(ViewIds.password_checker_view);
        if (passwordCheckerView != null) {
            passwordCheckerView.setPasswordCheckerParent(this);
        }

        // Runs last, so subclass setup sees every listener and the checker parent already
        // attached.
        init();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Spanny spanny;
        Context context = getContext();
        if (context != null) {
            spanny = new Spanny();
            // Green "good job" string with a trailing space, so the image appended next does not
            // touch the last word.
            spanny.append(getString(StringIds.good_job_password) + " ", new ForegroundColorSpan(ContextCompat.getColor(context, R.color.kelly_green)));
            spanny.append("", new ImageSpan(context, DrawableIds.ic_pass04));
        } else {
            spanny = new Spanny();
        }
        goodJobText = spanny;
    }

    /**
     * Always three entries, in the order old, new, repeated, each resolved through the view cache.
     */
    public final List<CustomTextInputLayout> getPasswordInputLayouts() {
        return CollectionsKt.listOf(
                this.<CustomTextInputLayout>_$_findCachedViewById(ViewIds.ctil_old_pass),
                this.<CustomTextInputLayout>_$_findCachedViewById(ViewIds.ctil_new_pass),
                this.<CustomTextInputLayout>_$_findCachedViewById(ViewIds.ctil_repeated_pass)
        );
    }

    /**
     * Returns null before the view exists or after it is destroyed, because the cached lookup
     * does.
     */
    public PasswordResultView getPasswordCheckerView() {
        PasswordCheckerView passwordCheckerView = _$_findCachedViewById(ViewIds.password_checker_view);
        return passwordCheckerView;
    }

    /**
     * The int overloads resolve the string resource and delegate to the String overloads further
     * down.
     */
    public void showOldPasswordError(int stringResId) {
        showOldPasswordError(getString(stringResId));
    }

    public void showNewPasswordError(int stringResId) {
        showNewPasswordError(getString(stringResId));
    }

    public void showNewPasswordConfirmationError(int stringResId) {
        showNewPasswordConfirmationError(getString(stringResId));
    }

    @Override
    public void showPasswordMustMeetCriteria(boolean isError) {
        // Passing false sends null, which clears the error on the new-password layout.
        String error = isError ? getString(StringIds.password_must_meet_criteria) : null;
        this.<CustomTextInputLayout>_$_findCachedViewById(ViewIds.ctil_new_pass).setError(error);
    }

    @Override
    public void showPasswordChangedSuccessfully() {
        // Clears all three fields and every layout error, then moves focus to the dummy view so
        // that none of the password fields keeps it.
        for (EditText editText : CollectionsKt.listOf(
                this.<EditText>_$_findCachedViewById(ViewIds.et_old_password),
                this.<EditText>_$_findCachedViewById(ViewIds.et_new_password),
                this.<EditText>_$_findCachedViewById(ViewIds.et_new_password_confirm)
        )) {
            editText.setText(null);
        }

        for (CustomTextInputLayout customTextInputLayout : getPasswordInputLayouts()) {
            customTextInputLayout.setError(null);
        }

        _$_findCachedViewById(ViewIds.dummy).requestFocus();
    }

    @Override
    public void showLoading(boolean show) {
        // The keyboard is hidden both when loading starts and when it ends.
        hideKeyboard();
        if (show) {
            showProgressBar();
        } else {
            hideProgressBar();
        }
    }

    public void showGoodJob(boolean show) {
        TextView textView = _$_findCachedViewById(ViewIds.tv_good_job);
        if (textView != null) {
            // With show true the text becomes visible and the checker INVISIBLE, so it keeps its
            // space and the layout does not jump; with false the text is GONE and the checker
            // visible again.
            if (show) {
                textView.setText(goodJobText);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        PasswordCheckerView checker = _$_findCachedViewById(ViewIds.password_checker_view);
        if (checker != null) {
            if (show) {
                checker.setVisibility(View.INVISIBLE);
            } else {
                checker.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showOldPasswordError(String error) {
        this.<CustomTextInputLayout>_$_findCachedViewById(ViewIds.ctil_old_pass).setError(error);
        // Focus moves only when an error is set; null clears the message and leaves focus where it
        // is.
        if (error != null) {
            _$_findCachedViewById(ViewIds.ctil_old_pass).requestFocus();
        }
    }

    public void showNewPasswordError(String error) {
        this.<CustomTextInputLayout>_$_findCachedViewById(ViewIds.ctil_new_pass).setError(error);
        if (error != null) {
            _$_findCachedViewById(ViewIds.ctil_new_pass).requestFocus();
        }
    }

    /**
     * Unlike the old and new password errors, this one does not request focus.
     */
    public void showNewPasswordConfirmationError(String error) {
        this.<CustomTextInputLayout>_$_findCachedViewById(ViewIds.ctil_repeated_pass).setError(error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops references to views of the destroyed hierarchy so that a later lookup searches the
        // new root.
        this._$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    /**
     * On a miss it calls findViewById on getView() and stores the result. With no root it returns
     * null and stores nothing. A null result is stored too, but get then returns null again, so a
     * missing id is searched anew on every call. Example: the first call for tv_good_job searches
     * the root and a second call is served from the map.
     */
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
}
