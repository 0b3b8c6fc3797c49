/*
 * Holds the description step of post-registration. A StepPresenter is created before the base
 * onCreate runs, a warning dialog offers to skip the missing description, and showNextStep slides
 * in AddBasicInfoFragment on the back stack.
 */
package app.registration.photo.ui;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import app.picker.mvp.Presenter;
import app.registration.post.contract.NextStepView;
import app.registration.post.contract.ProfileStepView;
import app.registration.post.presenter.StepPresenter;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.registration.post.view.PostRegistrationActivity;

public class DescriptionFragment extends PostRegistrationBaseFragment implements ProfileStepView {

    public static final int DEFAULT_MODE = 0;
    public NextStepView presenter;
    public EditText descriptionInput;

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so presenter is already set while the base class's
        // onCreate runs.
        presenter = new StepPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getGaScreenName() {
        return "After registration 2_Description";
    }

    public void showMissingDescriptionWarning() {
        NextStepView presenter = this.presenter;
        Objects.requireNonNull(presenter);
        // The first action moves on through the presenter and the second does nothing; the add
        // label is passed last.
        showDialogWarning(R.string.warning_skip_description, R.string.skip_description_warning_content, new ShowNextStepAction(presenter), NoOpStepAction.INSTANCE, R.string.add);
    }

    public void showNextStep() {
        PostRegistrationActivity activity = (PostRegistrationActivity) getHostActivity();
        FragmentTransaction action = activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left,R.anim.slide_from_left, R.anim.slide_to_right);
        AddBasicInfoFragment.AddBasicInfoBuilder builder = new AddBasicInfoFragment.AddBasicInfoBuilder();
        Fragment fragment = new AddBasicInfoFragment();
        fragment.setArguments(builder.args());
        // Adding to the back stack lets back return to the description step with the pop
        // animations.
        action.replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
