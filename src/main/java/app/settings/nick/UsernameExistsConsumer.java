/*
 * Applies the server's username-exists answer to the nick field: a successful check clears the
 * error, and any other answer shows the username-exists message.
 */
package app.settings.nick;

import pl.privozo.sympatia.api.model.response.Responses;

import app.resources.drawable2.StringIds;

import io.reactivex.rxjava3.functions.BiConsumer;

public final class UsernameExistsConsumer<T1, T2> implements BiConsumer<Responses.CheckUsernameExistsResponse, Throwable> {
    public final NickTextWatcher watcher;

    public UsernameExistsConsumer(NickTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void accept(Responses.CheckUsernameExistsResponse checkUsernameExistsResponse, Throwable throwable) {
        // A null response means the chain ended in error, including the error
        // NickUsernameCheckMapper raises after setting its own message, and that message is left
        // as it is.
        if (checkUsernameExistsResponse != null) {
            if (checkUsernameExistsResponse.isSuccess()) {
                watcher.activity.binding.tilNick.setError(null);
            } else {
                watcher.activity.binding.tilNick.setError(watcher.activity.getString(StringIds.settings_error_username_exists));
            }
        }
    }
}
