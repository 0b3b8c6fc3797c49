/*
 * Keeps a DateHeaderRowView both as itemView and as the typed dateHeaderView field, letting
 * binders use it without casting.
 */
package app.userlist.feed;

import androidx.recyclerview.widget.RecyclerView;

import pl.privozo.sympatia.userlist.items.DateHeaderRowView;

public final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
   public final DateHeaderRowView dateHeaderView;

   public DateHeaderViewHolder(DateHeaderRowView dateHeaderRowView) {
        super(dateHeaderRowView);
        this.dateHeaderView = dateHeaderRowView;
    }
}
