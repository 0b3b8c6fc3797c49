/*
 * A chat input replacement that inflates chat_restriction_view into itself and, in night mode,
 * also shows a separator line. setText and setButton each come in two forms: the int forms resolve
 * a string resource and pass it to the CharSequence forms. Child views are found through a
 * per-instance map from view id to view, filled lazily on first lookup.
 */
package pl.privozo.sympatia.messenger.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import pl.privozo.sympatia.R;
import app.resources.drawable.ViewIds;
import app.chat.ui.BlockedView;
import app.theme.ThemeHelper;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shown in place of the chat input when writing is restricted. Displays a message and
 * an optional action button, either in the primary or in the regular style.
 */
public final class ChatBlockedInput extends FrameLayout implements BlockedView {
    /**
     * Picks b_buttonP when primary is true, otherwise b_button. If that view is missing, the call
     * does nothing. The other button is never hidden, so calling once with each flag leaves both
     * visible.
     */
    public void setButton( @org.jetbrains.annotations.NotNull CharSequence text,  @org.jetbrains.annotations.NotNull android.view.View.OnClickListener onClickListener,  boolean primary) {


        Button b;
        if(primary)
            b  = (Button) _$_findCachedViewById(ViewIds.b_buttonP);
        else
            b = (Button) _$_findCachedViewById(ViewIds.b_button);

        if (b != null) {
            b.setOnClickListener(onClickListener);
            b.setText(text);
            b.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setText( @org.jetbrains.annotations.NotNull CharSequence text) {
        // A missing tv_blocked view is skipped silently rather than failing.
        TextView tv_blocked = (TextView) _$_findCachedViewById(ViewIds.tv_blocked);
        if (tv_blocked!=null)
        {
            tv_blocked.setText(text);
        }
    }


    @Override
    public void setText( @StringRes int text) {
        // getText keeps any styling in the resource, unlike getString.
        CharSequence string = getContext().getText(text);
        Intrinsics.checkNotNullExpressionValue(string, "context.getText(text)");
        this.setText(string);
    }

    public void setButton( @StringRes int text,  @org.jetbrains.annotations.NotNull android.view.View.OnClickListener onClickListener,  boolean primary) {
        CharSequence string = this.getContext().getText(text);
        Intrinsics.checkNotNullExpressionValue(string, "context.getText(text)");
        this.setButton(string, onClickListener, primary);
    }

    /**
     * Created on the first lookup, not in the constructor, and keyed by the boxed view id.
     */
    public HashMap cachedViews;

    /**
     * A miss falls back to findViewById and stores the result. A null result is stored too, but
     * get then returns null again, so ids absent from the layout are searched on every call.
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

    public ChatBlockedInput(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the inflated layout becomes a child of this view, and lookups
        // must happen after this line.
        LayoutInflater.from(context).inflate(R.layout.chat_restriction_view, this, true);
        // The separator is made visible only in night mode. Otherwise its visibility comes from
        // the layout.
        if (ThemeHelper.settings.isNightMode(context)) {
            View separator = this._$_findCachedViewById(ViewIds.v_separator);
            Intrinsics.checkNotNullExpressionValue(separator, "v_separator");
            separator.setVisibility(View.VISIBLE);
        }
    }
}
