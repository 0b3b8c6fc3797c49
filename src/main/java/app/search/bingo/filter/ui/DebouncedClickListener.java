/*
 * Delays each click by 300 ms on an RxJava timer, then hands control to a DelayElapsedHandler for
 * the host fragment. Every click starts its own timer, so rapid clicks each produce a separate
 * callback.
 */
package app.search.bingo.filter.ui;

import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class DebouncedClickListener implements View.OnClickListener {
   
   public final SearchFilterFragment host;
   
   public DebouncedClickListener(SearchFilterFragment host) {
      this.host = host;
   }
   
   @Override
   public final void onClick(View v) {
      // handles the click on the main thread after a short delay
      io.reactivex.rxjava3.core.Single.timer(300L, TimeUnit.MILLISECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
         .subscribe(new DelayElapsedHandler(host));
   }
}
