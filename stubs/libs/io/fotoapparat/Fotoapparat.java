// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat, not served; a camera device): a camera whose picture is a bitmap a test sets.
package io.fotoapparat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import io.fotoapparat.characteristic.LensPosition;
import io.fotoapparat.configuration.CameraConfiguration;
import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.parameter.Flash;
import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.result.PhotoResult;

import kotlin.jvm.functions.Function1;

public final class Fotoapparat {

    /** What the stand-in camera sees; a test sets it. Without one it sees black. */
    public static Bitmap scene;

    private static final List<LensPosition> LENSES = Arrays.asList(LensPosition.Back, LensPosition.Front);
    private static final List<Flash> FLASH_MODES = Arrays.asList(Flash.Off, Flash.Torch);
    private static final long FRAME_INTERVAL_MS = 100;

    private final FotoapparatBuilder settings;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::deliverFrame;
    private boolean started;
    LensPosition lens;
    Flash flash = Flash.Off;

    Fotoapparat(FotoapparatBuilder settings) {
        this.settings = settings;
    }

    public static FotoapparatBuilder with(Context context) {
        return new FotoapparatBuilder(context);
    }

    /** Opens the selected lens and sends a preview frame to the frame processor every 100 ms until stop. */
    public void start() {
        if (started) {
            throw new IllegalStateException("Camera has already started!");
        }
        started = true;
        lens = settings.lensPosition == null ? LensPosition.Back : settings.lensPosition.invoke(LENSES);
        if (settings.view != null) {
            settings.view.setPreview(image());
        }
        handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(nextFrame);
    }

    /**
     * The configuration is ignored and only the chosen lens is recorded, so the preview keeps the
     * same scene; the real camera reopens the chosen lens with this configuration.
     */
    public void switchTo(Function1<? super Iterable<LensPosition>, ? extends LensPosition> lensPosition, CameraConfiguration cameraConfiguration) {
        lens = lensPosition.invoke(LENSES);
    }

    public void updateConfiguration(UpdateConfiguration configuration) {
        if (configuration.flashMode != null) {
            // Only the chosen flash mode is stored; no torch lights, unlike the real camera, which
            // applies the new settings to the device.
            flash = configuration.flashMode.invoke(FLASH_MODES);
        }
    }

    /** The scene as a JPEG photo. */
    public PhotoResult takePicture() {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The photo resolution selector is not used: the picture keeps the scene's own size at
        // JPEG quality 90, while the real camera takes it at the size the selector picks.
        image().compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return new PhotoResult(jpeg.toByteArray());
    }

    private void deliverFrame() {
        if (!started) {
            return;
        }
        if (settings.frameProcessor != null) {
            Bitmap image = image();
            // Rotation is always 0 here, while a real Frame carries the rotation of the camera
            // image.
            settings.frameProcessor.invoke(new Frame(new Resolution(image.getWidth(), image.getHeight()), nv21(image), 0));
        }
        handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
    }

    private static Bitmap image() {
        return scene != null ? scene : Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
    }

    /** The bitmap as NV21: a luma plane, then interleaved V and U for each 2x2 block. */
    private static byte[] nv21(Bitmap image) {
        int width = image.getWidth() & ~1, height = image.getHeight() & ~1;
        int[] argb = new int[width * height];
        image.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] out = new byte[width * height * 3 / 2];
        int uv = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = argb[y * width + x];
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                out[y * width + x] = (byte) ((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0) {
                    out[uv++] = (byte) ((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
                    out[uv++] = (byte) ((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
                }
            }
        }
        return out;
    }
}
