/*
 * RxJava error handler that hides the fragment's progress view when the stream fails; it does
 * nothing if that view is null.
 */
package app.bingo.play;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

public final class HideViewConsumer implements Consumer<Throwable> {

    public final BingoPlayFragment fragment;

    public HideViewConsumer(BingoPlayFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {

        if (fragment.progressView != null)
            fragment.progressView.setVisibility(View.GONE);
    }
}
