/*
 * Tells DiffUtil how two conversation lists relate. Rows are the same item when their usernames
 * match. Their contents count as unchanged when both message and pin match. Both lists are read by
 * position only, so they should stay fixed while the diff runs.
 */
package app.conversation.list.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.Conversation;

public final class ConversationDiffCallback extends DiffUtil.Callback {
   public final List<Conversation> oldList;
   public final List<Conversation> newList;

   public ConversationDiffCallback(List<? extends Conversation> oldList, List<? extends Conversation> newList) {
      super();
      Intrinsics.checkNotNullParameter(oldList, "oldList");
      Intrinsics.checkNotNullParameter(newList, "newList");
      // The cast only widens the element type for reading, since the lists are never written here.
      this.oldList = (List<Conversation>)oldList;
      this.newList = (List<Conversation>)newList;
   }

   @Override
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      boolean same;
      // areEqual is null-safe, so two null messages or two null pins count as equal.
      if (Intrinsics.areEqual(this.oldList.get(oldItemPosition).getMessage(), this.newList.get(newItemPosition).getMessage()) && Intrinsics.areEqual(this.oldList.get(oldItemPosition).getPin(), this.newList.get(newItemPosition).getPin())) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return Intrinsics.areEqual(this.oldList.get(oldItemPosition).getUsername(), this.newList.get(newItemPosition).getUsername());
   }

   @Override
   public int getNewListSize() {
      return this.newList.size();
   }

   @Override
   public int getOldListSize() {
      return this.oldList.size();
   }
}
