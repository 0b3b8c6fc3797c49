/*
 * Tells DiffUtil how the chat list changed between two snapshots of mixed rows: date headers,
 * lists, empty placeholders, user info blocks and wrapped messages. DiffUtil reads the two sizes,
 * pairs rows through areItemsTheSame, then asks areContentsTheSame for each pair to decide whether
 * to rebind it. Items of different runtime classes never pair.
 */
package app.chat.diff;

import androidx.recyclerview.widget.DiffUtil;

import chat.model.EmptyValue;
import chat.model.MessageWrapper;
import chat.model.UserInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.joda.time.DateTime;

public final class MessageDiffCallback extends DiffUtil.Callback {

    public final List<Object> newItems;

    public final List<Object> oldItems;

    /**
     * Keeps the two lists as given, typed as List<Object> by a cast; the cast makes no copy.
     */
    public MessageDiffCallback(List<? extends Object> oldList, List<? extends Object> newList) {
        this.oldItems = (List<Object>) oldList;
        this.newItems = (List<Object>) newList;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        boolean same;
        Object newItem = this.newItems.get(newItemPosition);
        Object oldItem = this.oldItems.get(oldItemPosition);
        // Items of different classes are never the same row. This check also lets the
        // MessageWrapper cast of newItem below succeed.
        if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldItem.getClass()), Reflection.getOrCreateKotlinClass(newItem.getClass()))) {
            return false;
        }
        // Date headers pair only when equal, so a header for another date is removed and a new one
        // inserted.
        if (oldItem instanceof DateTime) {
            same = oldItem.equals(newItem);
        } else if ((oldItem instanceof List) || (oldItem instanceof EmptyValue) || (oldItem instanceof UserInfo)) {
            // Any two lists, empty values or user info items pair regardless of contents, so only
            // areContentsTheSame decides whether they rebind.
            same = true;
        } else if (oldItem instanceof MessageWrapper) {
            // Messages pair by the id of the wrapped message, so a changed message with the same
            // id keeps its row.
            same = Intrinsics.areEqual(((MessageWrapper) oldItem).message.getId(), ((MessageWrapper) newItem).message.getId());
        } else {
            // Items of any other class never pair, so they are always removed and reinserted.
            same = false;
        }
        return same;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A matched item is reported as changed, and its row rebound, unless it is the same
        // object: a message's equals compares only its id and username, not its contents.
        return this.oldItems.get(oldItemPosition) == this.newItems.get(newItemPosition);
    }
}
