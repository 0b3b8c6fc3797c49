/*
 * Base RecyclerView adapter that reports list events through three RxJava PublishSubjects. Binding
 * the last position emits it on loadMoreSubject, and each bound row gets listeners that emit its
 * current adapter position on clickSubject or longClickSubject. Subclasses supply the items and
 * view holders. An override of onBindViewHolder that does not call this one loses both the load
 * trigger and the listeners.
 */
package app.userlist.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public abstract class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final PublishSubject<Integer> loadMoreSubject = PublishSubject.create();
   public final PublishSubject<Integer> clickSubject = PublishSubject.create();
   public final PublishSubject<Integer> longClickSubject = PublishSubject.create();

   public final Observable<Integer> clickObserver() {
        PublishSubject<Integer> subject = this.clickSubject;
      return subject;
    }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reaching the last item requests the next page
        if (position == this.getItemCount() - 1) {
            this.loadMoreSubject.onNext(position);
        }

      View.OnClickListener onClickListener = new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
                // The position is read at click time, not captured at bind, so it stays correct
                // after items shift; NO_POSITION means the holder's item is gone or pending
                // layout.
                if (UserListAdapter.this.clickSubject.hasObservers() && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    UserListAdapter.this.clickSubject.onNext(holder.getAdapterPosition());
                }

            }
        };
      holder.itemView.setOnClickListener(onClickListener);
      View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
         @Override
         public final boolean onLongClick(View it) {
                if (UserListAdapter.this.longClickSubject.hasObservers() && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    UserListAdapter.this.longClickSubject.onNext(holder.getAdapterPosition());
                }

                // Returning false leaves the long press unconsumed, so the view may still deliver
                // a click when the finger lifts.
                return false;
            }
        };
      holder.itemView.setOnLongClickListener(onLongClickListener);
    }
}
