/*
 * Supplies Spanny with a new foreground-colour span for each match, coloured with the tertiary
 * text colour that is resolved through the held fragment's context.
 */
package app.settings.fragments;

import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.binaryfork.spanny.Spanny;

import java.util.Objects;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public final class ColorSpanFactory implements Spanny.GetSpan {
    public final MyRightsFragment fragment;

    @Override // com.binaryfork.spanny.Spanny.GetSpan
    public final Object getSpan() {
        Fragment renderable = this.fragment;
        // This throws NullPointerException when no fragment was given. The colour lookup also
        // needs the fragment to be attached, so that getContext() is non-null.
        Objects.requireNonNull(renderable);
        return new ForegroundColorSpan(ContextCompat.getColor(renderable.getContext(), R.color.tertiary_text_color));
    }

    public ColorSpanFactory(MyRightsFragment fragment) {
        this.fragment = fragment;
    }
}
