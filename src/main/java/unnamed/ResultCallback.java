/*
 * Each branch handles the response and the error separately: a non-null response is checked with
 * hasError, then a non-null error is handled on its own. In the deny-search branch, any failure is
 * reported to the presenter and the view is redrawn from the presenter's last loaded settings, so
 * the screen goes back to the stored list. A success first writes the new list into those cached
 * settings. In the chat branch, a success hides and clears the quick responses and appends the
 * sent text as the user's own message, and any failure shows an error.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.functions.BiConsumer;

import kotlin.collections.EmptyList;

import org.joda.time.DateTime;

import app.resources.drawable.StringResources;
import app.chat.contract.ChatView;
import app.picker.mvp.BaseMvpFragment;
import settings.entries.SettingsActionEntry;
import app.settings.fragments.PrivacySettingsFragment;
import app.sellarel.SellaRelPresenter;
import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.messages.QuickResponse;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetSettingsData;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

/**
 * Receives a request's (response, error) pair. Type 0: a quick response sent in chat, with a
 * QuickResponse payload. Type 1: a saved deny-search setting in SellaRelPresenter, with the new
 * list as payload.
 */
public final class ResultCallback<T1, T2> implements BiConsumer {
    /**
     * Any value other than 0 or 1 throws a NullPointerException inside the try, and the catch
     * rethrows it unchanged.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public final void accept(Object result, Object failure) {
        try {
            int type = this.type;
            if (type != 0) {
                if (type != 1) {
                    throw null;
                }
                Response response = (Responses.EmptyResponse) result;
                Throwable e = (Throwable) failure;
                // The response and the error are checked independently, so if both were non-null,
                // both handlers would run.
                if (response != null) {
                    // A response flagged with an error is reported with a new RuntimeException,
                    // because that path has no exception object of its own.
                    if (!response.hasError()) {
                        Response settingsResponse = ((SellaRelPresenter) this.target).settingsResponse;
                        if (settingsResponse != null) {
                            GetSettingsData data = (GetSettingsData) settingsResponse.getData();
                            if (data != null) {
                                // Updating the cached data means a later failure redraws with this
                                // new list. The update is skipped if no settings or data were
                                // loaded.
                                data.setDenySearchFor((List) this.payload);
                            }
                        }
                        ((SellaRelPresenter) this.target).settingSavedSuccessfully();
                    } else {
                        ((SellaRelPresenter) this.target).settingSavedFailed(new RuntimeException());
                        SellaRelPresenter presenter = (SellaRelPresenter) this.target;
                        SettingsActionEntry view = presenter.view;
                        Response settingsResponse = presenter.settingsResponse;
                        GetSettingsData data;
                        List denySearchFor;
                        // Falls back to an empty list when the settings, their data or the list
                        // itself is null, so translateToTexts never receives null.
                        if (settingsResponse == null || (data = (GetSettingsData) settingsResponse.getData()) == null
                                || (denySearchFor = data.getDenySearchFor()) == null) {
                            denySearchFor = EmptyList.INSTANCE;
                        }
                        // The presenter's view is cast to PrivacySettingsFragment, so a different
                        // view class fails with ClassCastException.
                        Set<String> set = presenter.translateToTexts(denySearchFor);
                        ((PrivacySettingsFragment) view).showMyProfileHiddenToThoseSearchingFor(set);
                    }
                }
                if (e != null) {
                    ((SellaRelPresenter) this.target).settingSavedFailed(e);
                    SellaRelPresenter presenter = (SellaRelPresenter) this.target;
                    SettingsActionEntry view = presenter.view;
                    Response settingsResponse = presenter.settingsResponse;
                    GetSettingsData data;
                    List denySearchFor;
                    if (settingsResponse == null || (data = (GetSettingsData) settingsResponse.getData()) == null
                            || (denySearchFor = data.getDenySearchFor()) == null) {
                        denySearchFor = EmptyList.INSTANCE;
                    }
                    Set<String> set = presenter.translateToTexts(denySearchFor);
                    ((PrivacySettingsFragment) view).showMyProfileHiddenToThoseSearchingFor(set);
                }
                return;
            }
            Response response = (Responses.EmptyResponse) result;
            Throwable e = (Throwable) failure;
            if (response != null) {
                if (response.hasError()) {
                    ChatView view = ((ChatPresenterImpl) this.target).view;
                    if (view != null) {
                        // The same error_failed_to_send_wink message is shown for a flagged
                        // response and for a thrown error.
                        int errorMessageId = StringResources.error_failed_to_send_wink;
                        ((BaseMvpFragment) view).showError(errorMessageId);
                    }
                } else {
                    ChatView view = ((ChatPresenterImpl) this.target).view;
                    if (view != null) {
                        ChatFragment fragment = (ChatFragment) view;
                        // Quick responses are hidden and cleared only when a view exists, but the
                        // sent message is added either way.
                        fragment.hideQuickResponse(false);
                        fragment.quickResponses = null;
                    }
                    Message message = new Message();
                    // The local copy is stamped with the device's current time, marked as mine,
                    // and then buildMessagePartList is run before it is added to the chat.
                    message.setDate(DateTime.now());
                    message.setMessage(((QuickResponse) this.payload).getMessageText());
                    message.setUsername(((ChatPresenterImpl) this.target).chatUsername);
                    message.setMine(true);
                    message.buildMessagePartList();
                    ((ChatPresenterImpl) this.target).addMessageToChat(message);
                }
            }
            if (e != null) {
                ChatView view = ((ChatPresenterImpl) this.target).view;
                if (view != null) {
                    int errorMessageId = StringResources.error_failed_to_send_wink;
                    ((BaseMvpFragment) view).showError(errorMessageId);
                }
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves accept unchanged and unwrapped through
            // rethrow's unchecked cast.
            throw rethrow(undeclared);
        }
    }

    public ResultCallback(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * T is inferred as RuntimeException at the call, so the compiler accepts throwing any
     * Throwable. The cast is erased and does nothing at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
