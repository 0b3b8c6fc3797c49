/*
 * Adapter from a multi-choice dialog to an Rx Consumer. It turns the checked indices into the
 * matching strings from values and hands them over as one list.
 */
package app.registration.photo.ui;

import android.util.Log;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class MultiChoiceListener implements MaterialDialog.ListCallbackMultiChoice {
    public final OtherInfoFragment fragment;
    public final Consumer consumer;
    public final ArrayList values;

    public MultiChoiceListener(OtherInfoFragment otherInfoFragment, Consumer consumer, ArrayList arrayList) {
        this.fragment = otherInfoFragment;
        this.consumer = consumer;
        this.values = arrayList;
    }

    @Override
    public final boolean onSelection(MaterialDialog materialDialog, Integer[] which, CharSequence[] texts) {
        Consumer consumer = this.consumer;
        List values = this.values;
        try {
            ArrayList selected = new ArrayList<>();
            com.annimon.stream.Stream indices = com.annimon.stream.Stream.of(which);
            while (indices.iterator().hasNext()) {
                // Indices come from the dialog, so values must hold the item strings in dialog
                // order. With values [A, B, C] and indices [0, 2], the consumer gets [A, C].
                selected.add((String) values.get(((Integer) indices.iterator().next()).intValue()));
            }
            consumer.accept(selected);
        } catch (Throwable e) {
            // errors from the consumer are logged
            Log.e("MultiChoiceListener", "Choice consumer failed", e);
        }
        // Returned on every call, even after a failure.
        return true;
    }
}
