/*
 * Row holder for a MaterialProgressBar item view; it keeps no typed field, so code that needs the
 * bar must cast itemView.
 */
package app.chat.list;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressViewHolder(MaterialProgressBar view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
