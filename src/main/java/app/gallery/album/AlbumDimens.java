/*
 * Holds the album corner radius in pixels, read once from the album_corner_radius dimension when
 * the class is first loaded. The static initializer needs the base component from Injector to be
 * ready at that moment. The Companion has no members.
 */
package app.gallery.album;

import android.content.Context;

import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;
import pl.privozo.sympatia.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumDimens {
    public static final int cornerRadius;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        CoreComponent obtainBaseComponent = Injector.obtainBaseComponent();
        Intrinsics.checkNotNullExpressionValue(obtainBaseComponent, "BaseInjector.obtainBaseComponent()");
        Context context = ((CoreComponentImpl) obtainBaseComponent).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "BaseInjector.obtainBaseC…nt()\n            .context");
        // getDimensionPixelSize converts the dimension to whole pixels for the device's density.
        cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.album_corner_radius);
    }
}
