/*
 * Error callback for a visitors request. It logs the error and releases the latch that
 * onDataSetChanged waits on. It then broadcasts a widget update marked finished and carrying the
 * error message, leaving visits unchanged.
 */
package app.widget.visitedme.data;

import android.content.Intent;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

import app.widget.visitedme.VisitedMeWidgetUpdater;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.SympatiaApplication;

public final class VisitorsErrorConsumer implements Consumer {
   public final VisitedMeRemoteViewsFactory factory;
   public final CountDownLatch latch;

   @Override
   public final void accept(Object value) {
      CountDownLatch countDownLatch = this.latch;
      Throwable error = (Throwable) value;
      Log.e(VisitedMeRemoteViewsFactory.TAG, "Exception in getting visit data", error);
      // The latch is counted down before broadcasting, so the waiting onDataSetChanged can return
      // even if the broadcast throws.
      countDownLatch.countDown();
      Intent intent = (new Intent()).putExtra("pl.privozo.sympatia.ERROR_UPDATING_DATA", error.getMessage()).putExtra("pl.privozo.sympatia.REFRESH_FINISHED", true);
      VisitedMeWidgetUpdater.create().updateVisitedMeWidgets(SympatiaApplication.instance, intent);
   }

   public VisitorsErrorConsumer(VisitedMeRemoteViewsFactory factory, CountDownLatch latch) {
      this.factory = factory;
      this.latch = latch;
   }
}
