/*
 * Handles an edit response that carries an error flag. On error it shows the failure snackbar and
 * runs the optional error action. Otherwise it shows the success snackbar and passes the response
 * with the captured value to the optional success action.
 */
package app.editprofile.callbacks;

import app.editprofile.EditProfileView;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public class SaveResponseCallback<T extends Response, S> implements Consumer<Object> {
    public S value;
    /**
     * Holds the presenter; the view is reached through the presenter's own weak viewRef.
     */
    public final EditProfilePresenter viewRef;
    public BiConsumer<T, S> successAction;
    public Consumer<T> errorAction;

    public SaveResponseCallback(EditProfilePresenter editProfilePresenter, BiConsumer<T, S> successAction, Consumer<T> errorAction, S value) {
        this.viewRef = editProfilePresenter;
        this.successAction = successAction;
        this.errorAction = errorAction;
        this.value = value;
    }

    @Override
    public void accept(Object t) throws Throwable {
        Response response = (Response) t;
        if (response.hasError()) {
            this.viewRef.showSaveError(null);
            Consumer<T> errorAction = this.errorAction;
            if (errorAction != null) {
                ((Consumer) errorAction).accept(response);
                return;
            }
            return;
        }
        EditProfileView view = this.viewRef.viewRef.get();
        String message = this.viewRef.context.getString(R.string.edit_profile_save);
        ((EditProfileActivity) view).showSnackBarMessage(message, false);
        BiConsumer<T, S> successAction = this.successAction;
        if (successAction != null) {
            ((BiConsumer) successAction).accept(response, this.value);
        }
    }
}
