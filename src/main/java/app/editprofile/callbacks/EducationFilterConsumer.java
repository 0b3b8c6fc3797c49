package app.editprofile.callbacks;

import java.util.List;

import app.editprofile.listener.EducationListener;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import s1.f.b0.e.b;

/** Represents {@link b} to display a dialog with all available education list of {@link String}. */
public final class EducationFilterConsumer implements b {
    public final EditProfilePresenter presenter;

    public EducationFilterConsumer(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object title, Object education) {
        EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
        activity.showSingleChoiceDialog((String) title,
                (List<String>) education,
                R.string.education,
                new EducationListener(activity));
    }
}
