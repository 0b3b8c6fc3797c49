/*
 * Reads the conversation GIF size in pixels once, when the class is first initialised, from the
 * context held by the core component. The component must be obtainable before gifSize is first
 * read; a null component or context throws during class initialisation, and the class is then
 * unusable.
 */
package app.chat.input.search.model;

import android.content.Context;

import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;
import pl.privozo.sympatia.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class GifSizes {

    public static final int gifSize;

    static {
        CoreComponent component = Injector.obtainBaseComponent();
        Intrinsics.checkNotNullExpressionValue(component, "BaseInjector.obtainBaseComponent()");
        Context context = ((CoreComponentImpl) component).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "BaseInjector.obtainBaseComponent().context");
        // getDimensionPixelSize converts the dimension to a whole number of pixels for the current
        // screen density.
        gifSize = context.getResources().getDimensionPixelSize(R.dimen.conv_gif_size);
    }
}
