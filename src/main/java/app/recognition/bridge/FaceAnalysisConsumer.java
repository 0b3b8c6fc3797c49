/*
 * An RxJava two-argument callback that casts its first argument to an ML Kit input image and runs
 * the analyzer's analyses on it. The second argument is ignored.
 */
package app.recognition.bridge;

import io.reactivex.rxjava3.functions.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

import com.google.mlkit.vision.common.InputImage;

import pl.privozo.sympatia.recognition.MLKitFaceAnalyzer;

public final class FaceAnalysisConsumer<T1, T2> implements BiConsumer {
    public final MLKitFaceAnalyzer analyzer;

    public FaceAnalysisConsumer(MLKitFaceAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public void accept(Object o, Object ex) {
        InputImage input = (InputImage) o;
        // If no image arrives, this throws NullPointerException and performAnalyses is not
        // reached.
        Intrinsics.checkNotNullExpressionValue(input, "input");
        String tag = MLKitFaceAnalyzer.TAG;
        this.analyzer.performAnalyses(input);
    }
}
