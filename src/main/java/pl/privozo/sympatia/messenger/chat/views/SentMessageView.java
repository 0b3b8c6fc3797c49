/*
 * Message view for sent messages: through overrides it supplies an orange bubble, white time
 * colour and the chat_sent_item layout. The constructor also gives itself full-width, wrap-height
 * FrameLayout parameters. Children are found through a lazily filled id-to-view map.
 */
package pl.privozo.sympatia.messenger.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import pl.privozo.sympatia.R;
import app.resources.drawable.DrawableResources;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public class SentMessageView extends MessageView {
    @Override
    public int getBackgroundRes() {
        return DrawableResources.buble_orange;
    }

    @Override
    public int getTimeColor() {
        // Returns a colour resource id, which callers must resolve.
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_sent_item;
    }

    // mask has a bit set for each argument that was left at its default value
    public SentMessageView(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyle, int mask) {
        // attrs is always passed as null, and defStyle becomes 0 when bit 4 of mask is set. For
        // example, mask 6 includes bit 4, so it gives 0.
        super(context, (AttributeSet)null, (mask & 4) != 0 ? 0 : defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // A parent adding this view without its own parameters keeps these. Adding it with
        // explicit parameters replaces them.
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }


    public HashMap cachedViews;

    /**
     * A miss calls findViewById and stores the result. A stored null reads as a miss again next
     * time.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }
        if (view!=null) return view;

        return null;
    }

}
