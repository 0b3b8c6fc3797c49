/*
 * A FrameLayout that inflates favourte_menu_view into itself and offers a cached lookup of its
 * children by view id.
 */
package pl.privozo.sympatia.messenger.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import pl.privozo.sympatia.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteMenuView extends FrameLayout {


    public HashMap cachedViews;


    public FavouriteMenuView(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.favourte_menu_view, this, true);
    }


    /**
     * The map is created on first use. A hit is returned from the map, and a miss calls
     * findViewById and stores the result. Since a stored null reads back as null, ids missing from
     * the layout are searched again on every call.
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
        if (view!=null)
        return view;

        return null;
    }
}
