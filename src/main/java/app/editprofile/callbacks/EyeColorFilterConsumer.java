package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.EyeColorListener;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import s1.f.b0.e.b;

/** Represents {@link b} to display a dialog with all available eye color list of {@link String}. */
public final class EyeColorFilterConsumer implements b {
    public final EditProfilePresenter presenter;

    public EyeColorFilterConsumer(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object title, Object eyeColor) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.showSingleChoiceDialog((String) title,
                (List<String>) eyeColor,
                R.string.eye_color,
                new EyeColorListener(activity));
    }
}
