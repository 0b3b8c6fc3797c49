/*
 * Presenter bound to a profile-step view; ProfileStepConsumer uses it to move on after a
 * successful profile save.
 */
package app.registration.post.presenter;

import app.registration.post.contract.NextStepView;
import app.registration.post.contract.ProfileStepView;

public class StepPresenter
extends PostRegistrationPresenter<ProfileStepView>
implements NextStepView {
    public static boolean enabled;

    public StepPresenter(ProfileStepView profileStepView) {
        super(profileStepView);
    }
}
