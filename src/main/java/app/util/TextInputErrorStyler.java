package app.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.BiConsumer;

import java.util.concurrent.TimeUnit;

import pl.privozo.sympatia.R;

/**
 * Styles an EditText and its TextInputLayout for error or no error. field must be the EditText and
 * error a Boolean error flag, or the casts throw.
 */
public final class TextInputErrorStyler implements BiConsumer {
    public final TextInputLayout inputLayout;

    @Override
    public final void accept(final Object field, final Object error) {
        final TextInputLayout textInputLayout = this.inputLayout;
        final EditText editText = (EditText) field;
        final boolean hasError = ((Boolean) error).booleanValue();
        final Drawable background = editText.getBackground();
        // One style drives both the error text appearance and the background tint, so they stay in
        // step. premium_blue is used when the style gives no colour.
        final int errorStyle = hasError ? R.style.TextInputLayoutStyle_TextErrorAppearanceActive : R.style.TextInputLayoutStyle_TextErrorAppearanceNoError;
        final int textColorFromStyle = ImageUtils.getTextColorFromStyle(textInputLayout.getContext(), errorStyle, R.color.premium_blue);
        textInputLayout.setErrorTextAppearance(errorStyle);
        background.setColorFilter(textColorFromStyle, PorterDuff.Mode.SRC_IN);
        // After a 100 ms timer, DrawableColorConsumer gets the same background and colour on the
        // main thread. Timer errors go to IgnoreErrorConsumer.
        io.reactivex.rxjava3.core.Single.timer(100L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DrawableColorConsumer(background, textColorFromStyle), app.base.handlers.IgnoreErrorConsumer.INSTANCE);
    }

    public TextInputErrorStyler(final TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }
}
