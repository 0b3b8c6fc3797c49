/*
 * A RecyclerView view holder whose whole item view is a single TextView, kept in a field. Its
 * nested factory has nothing but constructors and is reached through the static factory field.
 */
package app.billing.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }

    public static final class TextViewHolderFactory {
        private TextViewHolderFactory() {
        }

        public TextViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final TextViewHolder.TextViewHolderFactory factory = new TextViewHolder.TextViewHolderFactory(null);
}
