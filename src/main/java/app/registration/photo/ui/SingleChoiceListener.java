/*
 * Adapter from a single-choice dialog to an Rx Consumer that passes on the string in values at the
 * chosen position.
 */
package app.registration.photo.ui;

import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

public final class SingleChoiceListener implements MaterialDialog.ListCallbackSingleChoice {
    public final Consumer consumer;
    public final ArrayList values;

    public SingleChoiceListener(Consumer consumer, ArrayList arrayList) {
        this.consumer = consumer;
        this.values = arrayList;
    }

    @Override
    public final boolean onSelection(MaterialDialog materialDialog, View view, int position, CharSequence charSequence) {
        try {
            // The lookup sits inside the try, so a position past the end of values is logged the
            // same way as a consumer failure. For example, position 1 in [A, B] passes B.
            this.consumer.accept((String) this.values.get(position));
        } catch (Throwable e) {
            // errors from the consumer are logged
            Log.e("SingleChoiceListener", "Choice consumer failed", e);
        }
        return true;
    }
}
