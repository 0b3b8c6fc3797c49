/*
 * Link span for the choice sheet's description. A tap opens the in-app web view activity on a
 * fixed help page, and the link is drawn in a fixed color.
 */
package app.billing.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.webview.WebviewActivity_;

public final class SupportLinkSpan extends ClickableSpan {
    public final SheetSpanFactory sheet;
    public SupportLinkSpan(SheetSpanFactory sheetSpanFactory) {
        this.sheet = sheetSpanFactory;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // The sheet fragment, reached through the factory, is the context the activity builder
        // starts from.
        BillingChoiceSheet sheet = this.sheet.sheet;
        WebviewActivity_.Builder builder = new WebviewActivity_.Builder(sheet);
        builder.get().putExtra("url", "https://support.google.com/googleplay/answer/11174377");
        builder.start();
    }


    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // super applies the default link color and underline. The color is then replaced by the
        // parsed hex value, and the underline stays.
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#5F6368"));
    }
}
