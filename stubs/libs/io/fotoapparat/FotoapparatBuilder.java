// Stand-in for Fotoapparat's builder (io.fotoapparat:fotoapparat, not served; a camera device).
package io.fotoapparat;

import android.content.Context;

import io.fotoapparat.characteristic.LensPosition;
import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.view.CameraView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FotoapparatBuilder {

    final Context context;
    CameraView view;
    Function1<? super Iterable<LensPosition>, ? extends LensPosition> lensPosition;
    Function1<? super Iterable<Resolution>, ? extends Resolution> photoResolution;
    Function1<? super Frame, Unit> frameProcessor;

    FotoapparatBuilder(Context context) {
        this.context = context;
    }

    public FotoapparatBuilder into(CameraView view) {
        this.view = view;
        return this;
    }

    public FotoapparatBuilder lensPosition(Function1<? super Iterable<LensPosition>, ? extends LensPosition> selector) {
        lensPosition = selector;
        return this;
    }

    /**
     * The camera in this stub never reads this selector, while the real builder uses it to choose
     * the photo size.
     */
    public FotoapparatBuilder photoResolution(Function1<? super Iterable<Resolution>, ? extends Resolution> selector) {
        photoResolution = selector;
        return this;
    }

    public FotoapparatBuilder frameProcessor(Function1<? super Frame, Unit> processor) {
        frameProcessor = processor;
        return this;
    }

    public Fotoapparat build() {
        return new Fotoapparat(this);
    }
}
