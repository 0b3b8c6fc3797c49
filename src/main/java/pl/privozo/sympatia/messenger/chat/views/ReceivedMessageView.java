/*
 * Message view for received messages: through overrides it supplies a gray bubble background, a
 * secondary text colour resource for the time, and the chat_received_item layout. It also keeps
 * its own lazily filled id-to-view lookup map.
 */
package pl.privozo.sympatia.messenger.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import pl.privozo.sympatia.R;
import app.resources.drawable.DrawableResources;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public class ReceivedMessageView extends MessageView {

    @Override
    public int getBackgroundRes() {
        return DrawableResources.buble_gray;
    }

    @Override
    public int getTimeColor() {
        // Returns a colour resource id, not a resolved colour value.
        return R.color.secondary_text_color;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_received_item;
    }

    // mask has a bit set for each argument that was left at its default value
    public ReceivedMessageView(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyle, int mask) {
        // attrs is always replaced by null. If bit 4 of mask is set, defStyle is replaced by 0.
        // For example, mask 4 with defStyle 7 gives 0, and mask 0 gives 7.
        super(context, (AttributeSet)null, (mask & 4) != 0 ? 0 : defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public HashMap cachedViews;


    /**
     * A miss calls findViewById and caches the result. A cached null still reads as a miss, so
     * missing ids are searched again.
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
