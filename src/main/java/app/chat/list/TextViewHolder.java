/*
 * Row holder whose item view is a single TextView, kept in textView so binding code can set text
 * without casting itemView.
 */
package app.chat.list;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    
    public TextViewHolder(TextView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.textView = view;
    }
}
