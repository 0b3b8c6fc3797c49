/*
 * Tells the adapter that the item at the last index of its items list was inserted. Run it after
 * that item has been appended.
 */
package app.conversation.updates;

import kotlin.collections.CollectionsKt;

public final class NotifyInsertedRunnable implements Runnable {
   public final ConversationsAdapter adapter;

   public NotifyInsertedRunnable(ConversationsAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void run() {
      ConversationsAdapter adapter = this.adapter;
      adapter.notifyItemInserted(CollectionsKt.getLastIndex(adapter.items));
   }
}
