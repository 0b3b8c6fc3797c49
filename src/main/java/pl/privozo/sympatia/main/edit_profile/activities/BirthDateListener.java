/*
 * BirthDateListener turns a date picked in the picker into a birth-date edit request sent through
 * the activity's presenter. The listener deliberately writes and reads nothing when serialized.
 */
package pl.privozo.sympatia.main.edit_profile.activities;

import app.editprofile.callbacks.BirthDateUpdateConsumer;
import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.SaveResponseCallback;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.EditParams;
import pl.privozo.sympatia.views.DatePickerFragment;

public class BirthDateListener extends DatePickerFragment.OnDateSetListener {

    public final EditProfileActivity activity;

    public BirthDateListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        EditProfilePresenter presenter = activity.presenter;
        // Joda months run from 1 to 12, so one is added to the picker's month. For example, year
        // 1990, month 0 and day 15 give January 15, 1990 at midnight.
        Date selectedDate = new DateTime(year, month + 1, day, 0, 0).toDate();
        // The same Date goes both into the request and to the update consumer, so the presenter's
        // state matches what was sent.
        presenter.sendEdit(new EditParams().setBirthDate(selectedDate),
                new SaveResponseCallback<>(presenter, new BirthDateUpdateConsumer(presenter, selectedDate), null, selectedDate));
    }

    // Nothing of this listener is written to or read from a serialized form
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {}

    private void writeObject(ObjectOutputStream stream) throws IOException {}
}
