package app.editprofile.listener;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public final class MultiChoiceListener implements MaterialDialog.ListCallbackMultiChoice {
    public final EditProfileActivity activity;
    public final s1.f.b0.e.f callback;
    public final List items;

    /**
     * Turns the selected indices into their item strings, in index-array order, and hands the list
     * to callback. Returning true accepts the selection.
     */
    @Override
    public final boolean onSelection(MaterialDialog dialog, Integer[] indices, CharSequence[] texts) {
        s1.f.b0.e.f resultConsumerCallback = callback;
        List chosenItems = items;
        // Any Throwable, whether from an index lookup or from callback, is ignored, so nothing is
        // delivered.
        try {
            ArrayList result = new ArrayList();
            n1.d.a.f stream = n1.d.a.f.of(indices);

            while (stream.a.hasNext()) {
                Integer chosenIndex = (Integer) stream.a.next();
                String choice = (String) chosenItems.get(chosenIndex.intValue());
                result.add(choice);
            }
            resultConsumerCallback.accept(result);
        } catch (Throwable ignored) {
        }
        return true;
    }

    public MultiChoiceListener(EditProfileActivity activity, s1.f.b0.e.f callback, List items) {
        this.activity = activity;
        this.callback = callback;
        this.items = items;
    }
}
