/*
 * Shared base for the post-registration screens. It finds the host activity as a
 * ProfileCompleteView and shows a two-button warning dialog that cannot be cancelled and whose
 * buttons run the supplied actions.
 */
package app.registration.photo.ui;

import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.rxjava3.functions.Action;

import pl.privozo.sympatia.R;
import app.dialog.BaseMaterialDialogFragment;
import app.picker.mvp.BaseMvpFragment;
import app.registration.post.contract.ProfileCompleteView;

public abstract class PostRegistrationBaseFragment extends BaseMvpFragment {

    public ProfileCompleteView getHostActivity() {

        // Null when the fragment is detached or its activity does not implement
        // ProfileCompleteView, so callers that cast or call on the result need such a host.
        if (getActivity() instanceof ProfileCompleteView) {

            return (ProfileCompleteView) getActivity();
        }
        return null;
    }

    public void showDialogWarning(@StringRes int title, @StringRes int content, Action yesAction, Action cancelAction, @StringRes int yesText) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        BaseMaterialDialogFragment.createBuilder(getResources(), builder);

        builder.title(builder.getContext().getText(title));
        builder.content(builder.getContext().getText(content));

        // Back presses and outside taps cannot close the dialog, so it ends only through one of
        // its two buttons.
        builder.cancelable(false);
        builder.onPositive(new NegativeDialogClickListener(cancelAction));
        builder.onNegative(new PositiveDialogClickListener(yesAction));

        MaterialDialog.Builder dialogBuilder = builder.negativeText(R.string.registration_skip);
        dialogBuilder.positiveText(yesText);
        dialogBuilder.build().show();
    }
}
