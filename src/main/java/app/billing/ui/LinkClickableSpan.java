/*
 * A clickable text span that runs the provider's action when tapped. It draws the text in the
 * app's link color with no underline, taking the color from the context of the provider's text
 * view.
 */
package app.billing.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.R;

public final class LinkClickableSpan extends ClickableSpan {
    public final SpanProvider provider;

    public LinkClickableSpan(SpanProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View widget) {
        // Action.run may throw any Throwable, so whatever it throws is rethrown unchanged and
        // unchecked from onClick.
        try {
            Intrinsics.checkNotNullParameter(widget, "widget");
            provider.action.run();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Runs after super, which sets link styling, so this removes the underline the default
        // span applies.
        ds.setUnderlineText(false);
        ds.setColor(provider.textView.textView.getContext().getColor(R.color.blue_link));
    }

    // Rethrows any Throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
