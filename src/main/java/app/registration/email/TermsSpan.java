/*
 * Clickable span for the terms word in the agreement text. A tap opens the in-app web view at a
 * fixed terms address with a localized title, and the span is drawn in a fixed color without an
 * underline.
 */
package app.registration.email;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.webview.WebviewActivity_;

public class TermsSpan extends ClickableSpan {
    public final RegistrationStepFragment holder;
    public TermsSpan(RegistrationStepFragment owner) {
        this.holder = owner;
    }

    @Override
    public void onClick(View widget) {
        Fragment fragment = this.holder;
        WebviewActivity_.Builder builder = new WebviewActivity_.Builder(fragment);
        // The address goes in as a raw intent extra, while the title uses the builder's own
        // setter.
        builder.get().putExtra("url", "https://help.example/terms");
        builder.title(fragment.getString(R.string.about_terms));
        builder.start();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link styling first; the two lines after it override the
        // underline and the color.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(ContextCompat.getColor(this.holder.getContext(), pl.privozo.sympatia.R.color.premium_blue));
    }
}
