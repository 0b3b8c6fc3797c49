/*
 * Adapts an RxJava two-argument callback to the face analyzer. The first argument is cast to a
 * bitmap and passed to analyzeImage, and the second is ignored.
 */
package app.recognition.bridge;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.functions.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.recognition.MLKitFaceAnalyzer;

public final class BitmapAnalysisConsumer<T1, T2> implements BiConsumer {
    public final MLKitFaceAnalyzer analyzer;

    public BitmapAnalysisConsumer(MLKitFaceAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public void accept(Object input, Object ex) {
        Bitmap bitmap = (Bitmap) input;
        // A null bitmap throws NullPointerException here.
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        analyzer.analyzeImage(bitmap);
    }
}
