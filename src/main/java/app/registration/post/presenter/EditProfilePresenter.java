/*
 * Presenter for the post-registration edit-profile step. It loads the editable attributes when it
 * starts and holds the name, age and interests the user has entered.
 */
package app.registration.post.presenter;

import java.util.ArrayList;

import app.registration.post.contract.EditProfileStepPresenter;
import app.registration.post.contract.StepView;
import pl.privozo.sympatia.api.model.response.data.GetEditAttributesResponseData;

public class EditProfilePresenter
extends PostRegistrationPresenter<StepView>
implements EditProfileStepPresenter {

    public ArrayList<String> interests;
    public String userName;
    public Integer age;
    public GetEditAttributesResponseData attributes;
    public static boolean trackingEnabled;

    public EditProfilePresenter(StepView stepView) {
        super(stepView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attributes are fetched only once
        if (this.attributes == null) {
            // EditAttributesConsumer fills attributes on success, so later starts skip this
            // request. The subscription is kept in disposables, and failures go to onError.
            this.disposables.add(this.requestFactory.getEditAttributes().subscribe(new EditAttributesConsumer(this), this::onError));
        }
    }

    public final boolean isProfileEmpty() {
        // The profile counts as empty only when name and age are unset and interests are null or
        // have no entries. An empty list therefore counts the same as null.
        boolean bl = this.userName == null && this.age == null && (this.interests == null || this.interests.isEmpty());
        return bl;
    }
}
