package app.editprofile.callbacks;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetUserCardResponseData;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import io.reactivex.rxjava3.functions.Consumer;

/** Represents {@link Consumer} to handle a response with data of type {@link pl.privozo.sympatia.api.model.response.data.GetUserCardResponseData}
 * and update current UI by setting appropriate values in activity. */
public final class PhotoCounterResponseConsumer implements Consumer {
    public final EditProfilePresenter presenter;

    public PhotoCounterResponseConsumer(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        Responses.GetUserCardResponse response = (Responses.GetUserCardResponse) value;
        // Only a response with data touches the view. The view reference is then used without a
        // null check, so the activity must still be attached.
        if (response.hasData()) {
            EditProfileActivity view = (EditProfileActivity) presenter.viewRef.get();
            // getData is cast to GetUserCardResponseData, so a different data type fails here.
            int photoCounter = ((GetUserCardResponseData) response.getData()).getPhotoCounter();
            view.photoCounter = photoCounter;
            view.updateCurrentFragment();
        }
    }

}
