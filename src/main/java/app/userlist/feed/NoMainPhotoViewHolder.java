/*
 * Holder for the no-main-photo row; it keeps no field, so the view is reachable only through
 * itemView.
 */
package app.userlist.feed;

import androidx.recyclerview.widget.RecyclerView;

import pl.privozo.sympatia.userlist.items.NoMainPhotoView;

public final class NoMainPhotoViewHolder extends RecyclerView.ViewHolder {
   public NoMainPhotoViewHolder(NoMainPhotoView noMainPhotoView) {
        super(noMainPhotoView);
    }
}
