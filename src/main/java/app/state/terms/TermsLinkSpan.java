/*
 * Clickable span that opens the terms help page in a web view activity titled with the about_terms
 * string, drawn without an underline.
 */
package app.state.terms;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.webview.WebviewActivity_;

public class TermsLinkSpan extends ClickableSpan {

    public final BaseTermsFragment fragment;

    public TermsLinkSpan(BaseTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is detached when the link
        // is clicked.
        new WebviewActivity_.Builder(fragment.requireActivity())
            .url("https://help.dating.example/terms")
            .title(fragment.getString(R.string.about_terms))
            .start();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Called after super so the link keeps its link colour but loses the default underline.
        ds.setUnderlineText(false);
    }
}
