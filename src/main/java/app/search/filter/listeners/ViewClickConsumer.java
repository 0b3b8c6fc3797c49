/*
 * Turns a click into a call to an RxJava Consumer with the clicked view as its argument.
 */
package app.search.filter.listeners;

import android.util.Log;
import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

public final class ViewClickConsumer implements View.OnClickListener {
    public final Consumer consumer;

    @Override
    public final void onClick(View view) {
        Consumer consumer = this.consumer;

        // Consumer.accept declares Throwable, so the call has to be caught here; catching it also
        // keeps a failing consumer from escaping the click handler.
        try {
            consumer.accept(view);
        } catch (Throwable e) {
            // errors from the consumer are logged
            Log.e("ViewClickConsumer", "Click consumer failed", e);
        }

    }

    public ViewClickConsumer(Consumer consumer) {
        this.consumer = consumer;
    }
}
