/*
 * Click listener that opens the photo-editing screen, using the context it was built with.
 */
package pl.privozo.sympatia.userlist.items;

import app.di.CoreComponent;
import android.content.Context;
import android.view.View;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.intents.ActivityIntents;
import app.picker.view.PickerCallback;

public final class EditPhotosClickListener implements View.OnClickListener {
    public final Context context;

    public EditPhotosClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The provider is fetched on each click, not at construction, and it must be an
        // ActivityIntents or the cast throws ClassCastException.
        CoreComponent injectorBase = Injector.obtainBaseComponent();
        PickerCallback settingsIntentProvider = ((CoreComponentImpl) injectorBase).getSettingsIntentProvider();
        this.context.startActivity(((ActivityIntents) settingsIntentProvider).getEditPhotosIntent(this.context));
    }
}
