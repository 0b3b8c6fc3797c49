/*
 * Clickable, non-underlined span that opens the terms page in the app's web-view activity, titled
 * with the about_terms string.
 */
package app.settings.fragments;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.resources.drawable2.StringIds;
import pl.privozo.sympatia.settings.fragment.MyRightsFragment;
import pl.privozo.sympatia.webview.WebviewActivity_;

public class TermsSpan extends ClickableSpan {

    public final MyRightsFragment fragment;

    public TermsSpan(MyRightsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // span is tapped.
        WebviewActivity_.Builder builder = new WebviewActivity_.Builder(this.fragment.requireActivity());
        // The address is put straight onto the builder's intent under the "url" extra key.
        builder.get().putExtra("url", "https://terms.example/terms");
        builder.title(this.fragment.getString(StringIds.about_terms));
        builder.start();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
