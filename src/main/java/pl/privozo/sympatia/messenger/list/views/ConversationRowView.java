/*
 * Draws one conversation row from the conversation_row layout and exposes its checkbox as the
 * row's Checkable state, so code that checks or toggles the row acts on that checkbox. Child views
 * are found by id and kept in a per-row map.
 */
package pl.privozo.sympatia.messenger.list.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.privozo.sympatia.R;
import app.resources.drawable.ViewIds;

import java.util.HashMap;

import pl.privozo.sympatia.views.MaterialCheckbox;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationRowView extends ConstraintLayout implements Checkable {

    public static final int initialFlag = 0;

    /**
     * Built lazily on the first lookup; keys are boxed view ids.
     */
    public HashMap cachedViews;

    @Override
    public boolean isChecked() {
        MaterialCheckbox checkbox = (MaterialCheckbox) _$_findCachedViewById(ViewIds.checkbox);
        Intrinsics.checkNotNullExpressionValue(checkbox, "checkbox");
        return checkbox.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        MaterialCheckbox checkbox = (MaterialCheckbox) _$_findCachedViewById(ViewIds.checkbox);
        Intrinsics.checkNotNullExpressionValue(checkbox, "checkbox");
        checkbox.setChecked(checked);
    }

    @Override
    public void toggle() {
        ((MaterialCheckbox) _$_findCachedViewById(ViewIds.checkbox)).toggle();
    }

    public View _$_findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        // A null entry counts as not cached, so an id with no matching view is searched again on
        // every call.
        View view = (View) this.cachedViews.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this.cachedViews.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    public ConversationRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attaching to this makes the layout's views children of the row, which the id lookups
        // rely on.
        LayoutInflater.from(context).inflate(R.layout.conversation_row, this, true);
    }
}
