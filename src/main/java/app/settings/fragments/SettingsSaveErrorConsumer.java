/*
 * A shared error consumer that ignores the error value and shows a short toast with the
 * settings_saved_error_toast text. It takes the context from the base component, so it needs no
 * fragment or activity.
 */
package app.settings.fragments;

import android.widget.Toast;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.resources.drawable2.StringIds;
import io.reactivex.rxjava3.functions.Consumer;

public final class SettingsSaveErrorConsumer implements Consumer {
    public static final SettingsSaveErrorConsumer INSTANCE = new SettingsSaveErrorConsumer();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object error) {
        Toast.makeText(((CoreComponentImpl) Injector.obtainBaseComponent()).getContext(), StringIds.settings_saved_error_toast, Toast.LENGTH_SHORT).show();
    }
}
