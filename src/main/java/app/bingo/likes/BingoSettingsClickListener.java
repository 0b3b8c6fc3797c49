package app.bingo.likes;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.intents.ActivityIntents;
import app.picker.view.PickerCallback;

public final class BingoSettingsClickListener implements View.OnClickListener {
    public final BingoMainPhotoFragmentBase host;

    public BingoSettingsClickListener(BingoMainPhotoFragmentBase bingoMainPhotoFragmentBase) {
        this.host = bingoMainPhotoFragmentBase;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.host;
        Objects.requireNonNull(fragment);
        PickerCallback settingsIntentProvider = ((CoreComponentImpl) Injector.obtainBaseComponent()).getSettingsIntentProvider();
        // Opens the edit-photos screen from the settings intent provider. The base component must
        // be an CoreComponentImpl, and the fragment must still be attached for getActivity().
        fragment.getActivity().startActivity(((ActivityIntents) settingsIntentProvider).getEditPhotosIntent(fragment.getActivity()));
    }
}
