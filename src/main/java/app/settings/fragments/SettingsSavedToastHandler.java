package app.settings.fragments;

import android.widget.Toast;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.resources.drawable2.StringIds;
import io.reactivex.rxjava3.functions.Consumer;

public final class SettingsSavedToastHandler implements Consumer {
    public static final SettingsSavedToastHandler instance = new SettingsSavedToastHandler();

    @Override
    public final void accept(Object responses) {
        // Uses the context from the injected component rather than a fragment, so no attached
        // screen is needed.
        Toast.makeText(((CoreComponentImpl) Injector.obtainBaseComponent()).getContext(), StringIds.settings_saved_correctly_toast, Toast.LENGTH_SHORT).show();
    }
}
