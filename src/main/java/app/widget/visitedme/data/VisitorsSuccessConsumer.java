/*
 * Success callback for a visitors request. It stores the list in the factory's visits and releases
 * the latch that onDataSetChanged waits on. It then broadcasts a finished refresh, flagged as
 * having no visits when the list is empty.
 */
package app.widget.visitedme.data;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.widget.visitedme.VisitedMeWidgetUpdater;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.SympatiaApplication;

public final class VisitorsSuccessConsumer implements Consumer {
   public final VisitedMeRemoteViewsFactory factory;
   public final CountDownLatch latch;

   @Override
   public final void accept(Object value) {
      VisitedMeRemoteViewsFactory remoteViewsFactory = this.factory;
      CountDownLatch countDownLatch = this.latch;
      List visits = (List) value;
      // Set before countDown, so the released onDataSetChanged sees the new list.
      remoteViewsFactory.visits = visits;
      countDownLatch.countDown();
      if (visits.isEmpty()) {
         // An empty list still counts as success; its broadcast carries a no-visits flag in place
         // of an error message.
         Intent intent = (new Intent()).putExtra("pl.privozo.sympatia.ERROR_NO_VISITS", true).putExtra("pl.privozo.sympatia.REFRESH_FINISHED", true);
         VisitedMeWidgetUpdater.create().updateVisitedMeWidgets(SympatiaApplication.instance, intent);
      } else {
         remoteViewsFactory.sendRefreshBroadcast();
      }

   }

   public VisitorsSuccessConsumer(VisitedMeRemoteViewsFactory factory, CountDownLatch latch) {
      this.factory = factory;
      this.latch = latch;
   }
}
