/*
 * View holder for one answer row, built on a generated binding whose root becomes the item view.
 * It picks the string resource for the expand or collapse label and keeps a per-holder cache of
 * child views looked up by id.
 */
package chat.adapter.answer;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.drawable.StringResources;
import app.databinding.MisatroAnswerBinding;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerItemHolder extends RecyclerView.ViewHolder {
    public HashMap cachedViews;
    public final MisatroAnswerBinding binding;
    public static final Companion Companion = new Companion(null);

    @StringRes
    public final int getTextForExpandedView(boolean isExpanded, boolean onlyNotChosen) {
        // Four cases: expanded with onlyNotChosen gives hide_not_choosen, expanded alone gives
        // hide_answers, onlyNotChosen alone gives show_not_choosen, and neither gives
        // show_answers.
        return (!isExpanded || !onlyNotChosen) ? (!isExpanded || onlyNotChosen) ? (isExpanded || !onlyNotChosen) ? StringResources.show_answers : StringResources.show_not_choosen : StringResources.hide_answers : StringResources.hide_not_choosen;
    }

    /**
     * Creates the map on first use; a lookup that finds nothing is stored as null, so the next
     * call for that id searches the item view again.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            View itemView = this.itemView;
            if (itemView == null) {
                return null;
            }
            view = itemView.findViewById(id);
            this.cachedViews.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AnswerItemHolder(MisatroAnswerBinding misatroAnswerBinding) {
        super(misatroAnswerBinding.getRoot());
        Intrinsics.checkNotNullParameter(misatroAnswerBinding, "binding");
        this.binding = misatroAnswerBinding;
    }
}
