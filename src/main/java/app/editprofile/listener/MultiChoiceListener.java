/*
 * Turns a multi-choice dialog selection into the list of item strings at the chosen indices, in
 * the order the dialog reports them. It then hands that list to the stored consumer. The activity
 * is kept but not read here.
 */
package app.editprofile.listener;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class MultiChoiceListener implements MaterialDialog.ListCallbackMultiChoice {
    public final EditProfileActivity activity;
    public final io.reactivex.rxjava3.functions.Consumer callback;
    public final List items;

    @Override
    public final boolean onSelection(MaterialDialog dialog, Integer[] indices, CharSequence[] texts) {
        io.reactivex.rxjava3.functions.Consumer resultConsumerCallback = callback;
        List chosenItems = items;
        try {
            ArrayList result = new ArrayList();
            com.annimon.stream.Stream stream = com.annimon.stream.Stream.of(indices);

            // Each index is read from items, so items must line up with the dialog's list. An
            // index past its end throws, and that throw is swallowed below.
            while (stream.iterator().hasNext()) {
                Integer chosenIndex = (Integer) stream.iterator().next();
                String choice = (String) chosenItems.get(chosenIndex.intValue());
                result.add(choice);
            }
            // Any failure, whether in a lookup or in the consumer, is discarded without delivering
            // a result.
            resultConsumerCallback.accept(result);
        } catch (Throwable ignored) {
        }
        // Returning true tells the dialog to accept the new selection.
        return true;
    }

    public MultiChoiceListener(EditProfileActivity activity, io.reactivex.rxjava3.functions.Consumer callback, List items) {
        this.activity = activity;
        this.callback = callback;
        this.items = items;
    }
}
