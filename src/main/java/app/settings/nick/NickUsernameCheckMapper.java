/*
 * Sits between local validation and the server in the nick check. A zero validation result becomes
 * a username-exists request, while any other result is shown as the field error and ends the chain
 * with an error.
 */
package app.settings.nick;

import android.text.Editable;

import pl.privozo.sympatia.api.model.response.Responses;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class NickUsernameCheckMapper<T, R> implements Function<Integer, Single<Responses.CheckUsernameExistsResponse>> {
    public final NickTextWatcher watcher;
    public final Editable text;

    public NickUsernameCheckMapper(NickTextWatcher watcher, Editable text) {
        this.watcher = watcher;
        this.text = text;
    }

    @Override
    public final Single<Responses.CheckUsernameExistsResponse> apply(Integer result) {
        // a non-zero result is the id of the local validation error message
        if (result == null || result != 0) {
            watcher.activity.binding.tilNick.setError(watcher.activity.getString(result));
            return Single.error(new RuntimeException());
        } else {
            // The text is read from the Editable at this point, after the delay, not when the
            // watcher fired.
            return watcher.activity.reactiveRequestFactory.checkIfUsernameExists(String.valueOf(text));
        }
    }
}
