/*
 * Handles the server's reply to an account deletion request. An error response only reveals the
 * fragment's error label. A successful one clears the stored user name, runs the app-wide data
 * cleaner, shows a long toast and restarts the app through the fragment. The fragment's
 * preferences object is created here on demand if it is still null.
 */
package app.settings.fragments;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.prefs2.DefaultSharedPreferences;
import app.resources.drawable2.StringIds;
import app.state.AppDataCleaner;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;

public final class DeleteAccountResponseConsumer implements Consumer {
    public final DeleteAccountBaseFragment fragment;

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object emptyResponse) {
        DeleteAccountBaseFragment fragment = this.fragment;
        // The cast throws ClassCastException if the stream emits anything other than an
        // EmptyResponse.
        Response response = (Responses.EmptyResponse) emptyResponse;
        // When the response has an error, it is shown if errorView exists, and no cleanup
        // happens.
        if (response.getError() != null) {
            TextView errorView = fragment.errorLabel;
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (fragment.preferences == null) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the reply arrives.
            fragment.preferences = new DefaultSharedPreferences(fragment.requireContext());
        }
        // Account is gone: forget the stored user name, clear local data and restart
        fragment.preferences.username().put("");
        ((AppDataCleaner) ((CoreComponentImpl) Injector.obtainBaseComponent()).getCleanupManager()).clean();
        // The toast is shown before restartApp so the message is queued while the fragment still
        // has its context.
        Toast.makeText(fragment.getContext(), StringIds.account_was_deleted, Toast.LENGTH_LONG).show();
        fragment.restartApp();
    }

    public DeleteAccountResponseConsumer(DeleteAccountBaseFragment fragment) {
        this.fragment = fragment;
    }
}
