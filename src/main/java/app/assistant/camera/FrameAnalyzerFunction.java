/*
 * Camera preview frame callback that, in main-photo mode with the assistant preference active,
 * hands every fifth frame to the host's face analyzer. It picks an image rotation from the host's
 * orientation listener and its hasFrontCamera flag, logs frame details, then wraps a copy of the
 * frame bytes as an ML Kit InputImage. Analysis runs asynchronously: a Single of the image is
 * subscribed on the RxJava computation scheduler and delivered to a FaceAnalysisConsumer. Frames
 * outside that mode return at once without touching the frame counter.
 */
package app.assistant.camera;

import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import com.google.mlkit.vision.common.InputImage;

import app.camera.orientation.ScreenOrientationListener;
import app.recognition.bridge.AppInitializer;
import app.recognition.bridge.FaceAnalysisConsumer;

import java.io.ByteArrayInputStream;

import pl.privozo.sympatia.recognition.MLKitFaceAnalyzer;

import io.fotoapparat.parameter.Resolution;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameAnalyzerFunction implements Function1<io.fotoapparat.preview.Frame, Unit> {

    /**
     * Fragment whose flags, preferences, orientation listener and analyzer are read on every
     * frame.
     */
    public final AssistantCameraFragment host;
    
    public FrameAnalyzerFunction(AssistantCameraFragment host) {
        this.host = host;
    }

    @Override
    public Unit invoke(io.fotoapparat.preview.Frame object) {
        try {
            io.fotoapparat.preview.Frame cameraFrame = (io.fotoapparat.preview.Frame) object;

            int rotation;

            if (this.host.mainPhoto && ((Boolean) this.host.getAssistantPrefs().active().get()).booleanValue()) {
                Resolution frameSize = cameraFrame.getSize();
                AppInitializer appInitializer = this.host.faceAnalyzer;
                byte[] imageData = cameraFrame.getImage();
                int width = frameSize.getWidth();
                int height = frameSize.getHeight();
                if (this.host.hasFrontCamera) {
                    ScreenOrientationListener screenOrientationListener =
                            this.host.customOrientationEventListener;
                    int orientation = screenOrientationListener.screenOrientation;
                    // Front camera: orientation 1 gives 270, 2 gives 180, 3 gives 90, any other
                    // value 0.
                    if (orientation == 1) {
                        rotation = 270;
                    } else if (orientation != 2) {
                        rotation = orientation != 3 ? 0 : 90;
                    } else {
                        rotation = 180;
                    }
                } else {
                    ScreenOrientationListener screenOrientationListener =
                            this.host.customOrientationEventListener;
                    int orientation = screenOrientationListener.screenOrientation;
                    // Back camera swaps the 1 and 3 cases: 1 gives 90, 3 gives 270; 2 still gives
                    // 180 and any other value 0.
                    if (orientation == 1) {
                        rotation = 90;
                    } else if (orientation != 2) {
                        rotation = orientation != 3 ? 0 : 270;
                    } else {
                        rotation = 180;
                    }
                }

                StringBuilder rotationLog = new StringBuilder("Rotation: ").append(rotation).append(", ");
                rotationLog.append(this.host.customOrientationEventListener.screenOrientation);
                Log.d("CameraFragment", rotationLog.toString());

                // Assumes the host's analyzer is an MLKitFaceAnalyzer, whose frameCount field
                // carries the count across frames.
                MLKitFaceAnalyzer mLKitFaceAnalyzer = (MLKitFaceAnalyzer) appInitializer;
                // The increment happens before the check, so skipped frames still count; with the
                // counter going 4 then 5, 4 % 5 is 4 and that frame is skipped, while 5 % 5 is 0
                // and it is analysed.
                int frameCount = mLKitFaceAnalyzer.frameCount + 1;
                mLKitFaceAnalyzer.frameCount = frameCount;
                if (frameCount % 5 != 0) {
                    Log.d(MLKitFaceAnalyzer.TAG, "Skipping image as it is not 5th image after last analyses");
                    return Unit.INSTANCE;
                }
                String tag = MLKitFaceAnalyzer.TAG;

                StringBuilder message = new StringBuilder("Analysing image no: ");
                message.append(mLKitFaceAnalyzer.frameCount);
                message.append(", width=");
                message.append(width);
                message.append(", height=");
                message.append(height);
                message.append(", rotation=");
                message.append(rotation);
                Log.d(tag, message.toString());
                // EXIF is read from the raw frame bytes only to log its rotation; the rotation
                // computed above, not this value, is passed on.
                ExifInterface exifInterface = new ExifInterface(new ByteArrayInputStream(imageData));
                Log.d(tag, new StringBuilder("exif rotation: ").append(exifInterface.getRotationDegrees()).toString());
                // The buffer wraps a copy of the frame array, since the camera may reuse the
                // original while analysis runs.
                InputImage inputImage = InputImage.fromByteArray(imageData.clone(), width, height, rotation, 17);
                // Both subscribeOn and observeOn use the computation scheduler, so the consumer
                // runs on a computation thread and invoke returns without waiting for analysis.
                Single single = new SingleJust<>(inputImage);
                Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                FaceAnalysisConsumer faceAnalysisConsumer = new FaceAnalysisConsumer(mLKitFaceAnalyzer);
                single.subscribeOn(scheduler).observeOn(scheduler).subscribe(faceAnalysisConsumer);

                return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown as is rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from ExifInterface) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
