package app.registration.photo.ui;

import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.rxjava3.functions.Action;

import pl.privozo.sympatia.R;
import app.dialog.BaseMaterialDialogFragment;
import app.picker.mvp.BaseMvpFragment;
import app.registration.post.contract.ProfileCompleteView;

public abstract class PostRegistrationBaseFragment extends BaseMvpFragment {

    /**
     * Returns null when detached or when the activity is not a ProfileCompleteView. Callers in
     * this package cast the result without checking.
     */
    public ProfileCompleteView getHostActivity() {

        if (getActivity() instanceof ProfileCompleteView) {

            return (ProfileCompleteView) getActivity();
        }
        return null;
    }

    /**
     * title, content and yesText are string resource ids. The negative button label is always
     * registration_skip.
     */
    public void showDialogWarning(@StringRes int title, @StringRes int content, Action yesAction, Action cancelAction, @StringRes int yesText) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        BaseMaterialDialogFragment.createBuilder(getResources(), builder);

        builder.b_3 = builder.a.getText(title);
        builder.content(builder.a.getText(content));

        builder.z = false;
        builder.A = false;
        // Skip runs cancelAction and the positive button runs yesAction. Both listeners swallow
        // anything their action throws.
        builder.u = new NegativeDialogClickListener(cancelAction);
        builder.v = new PositiveDialogClickListener(yesAction);

        MaterialDialog.Builder dialogBuilder = builder.negativeText(R.string.registration_skip);
        dialogBuilder.positiveText(yesText);
        new MaterialDialog(dialogBuilder).show();
    }
}
