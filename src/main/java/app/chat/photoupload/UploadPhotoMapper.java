/*
 * Second step of the photo upload chain: it takes the upload-url response, stores its timestamp on
 * the session, loads the photo bytes and starts the upload to the returned url. Files above the
 * size limit are first scaled and re-encoded in a temporary file beside the original, which is
 * deleted after reading. An error response becomes an IllegalStateException, which ends the chain
 * in UploadErrorConsumer.
 */
package app.chat.photoupload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.rxjava3.functions.Function;

import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.MessengerComponentImpl;
import kotlin.jvm.internal.Intrinsics;
import org.apache.commons.io.FileUtils;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.response.ErrorData;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetMessengerUploadUrlResponseData;
import pl.privozo.sympatia.api.network.ProgressRequestBody;
import okhttp3.RequestBody;

public final class UploadPhotoMapper<T, R> implements Function {
    public final PhotoUploadSession session;
    public final File file;

    public UploadPhotoMapper(PhotoUploadSession photoUploadSession, File file) {
        this.session = photoUploadSession;
        this.file = file;
    }

    @Override
    public Object apply(Object response) throws IOException {
        Responses.GetMessengerUploadUrlResponse getMessengerUploadUrlResponse = (Responses.GetMessengerUploadUrlResponse) response;
        if (!getMessengerUploadUrlResponse.hasError()) {
            PhotoUploadSession photoUploadSession = this.session;
            Intrinsics.checkNotNullExpressionValue(getMessengerUploadUrlResponse, "response");
            GetMessengerUploadUrlResponseData getMessengerUploadUrlResponseData = (GetMessengerUploadUrlResponseData) getMessengerUploadUrlResponse.getData();
            Intrinsics.checkNotNullExpressionValue(getMessengerUploadUrlResponseData, "response.data");
            // Must be stored before the next step runs, because AddPhotoToMessageMapper reads it
            // from the session.
            photoUploadSession.timestamp = getMessengerUploadUrlResponseData.getTimestamp();
            byte[] photoBytes;
            // Files above 5 MB are scaled to 1920 px on the longer side and re-encoded as JPEG
            if (this.file.length() > 5242880) {
                Context context = ((MessengerComponentImpl) MessengerDi.accessor.getComponent()).getContext();
                Bitmap.CompressFormat defaultFormat = Bitmap.CompressFormat.JPEG;
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                int width = 1920;
                String parent = this.file.getParent();
                // The temporary name is the current nanoTime, so it has no extension, and "jpg" is
                // appended below, giving for example 123456789.jpg in the original's directory.
                String fileName = String.valueOf(System.nanoTime());
                Objects.requireNonNull(fileName, "filename null");
                Locale locale = Locale.US;
                if (fileName.toLowerCase(locale).endsWith(".jpg") || fileName.toLowerCase(locale).endsWith(".jpeg")
                        || fileName.toLowerCase(locale).endsWith(".png") || fileName.toLowerCase(locale).endsWith(".webp")) {
                    throw new IllegalStateException("Filename should be provided without extension. See setOutputFormat(String).");
                }
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                File parentDir = new File(parent);
                if (!parentDir.exists()) {
                    parentDir.mkdirs();
                }
                this.file.getName();
                // CompressFormat.JPEG's name "JPEG" lower-cases to "jpeg" and is shortened to
                // "jpg".
                String resizedName = fileName + "." + format.name().toLowerCase(locale).replace("jpeg", "jpg");
                String resizedPath = parent + File.separator + resizedName;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                // inJustDecodeBounds is false, so the whole image is decoded into memory, and
                // outWidth and outHeight are filled by the same decode.
                Bitmap bitmap = BitmapFactory.decodeFile(this.file.getAbsolutePath(), options);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                float ratio = (float) outWidth / outHeight;
                int height;
                // Landscape keeps width 1920, so 4000×3000 gives ratio 1.333 and height 1440;
                // portrait and square take height 1920 and width 1920 × ratio, so 3000×4000 gives
                // 1440×1920 and 3000×3000 gives 1920×1920; smaller images are enlarged to the same
                // 1920 edge.
                if (outWidth > outHeight) {
                    height = Math.round(1920 / ratio);
                } else {
                    width = Math.round(1920 / (1.0F / ratio));
                    height = 1920;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
                FileOutputStream stream = null;
                try {
                    stream = new FileOutputStream(resizedPath);
                    // Quality 80 on the 0–100 scale; the stream is flushed and closed in finally
                    // even if compress throws.
                    scaled.compress(format, 80, stream);
                } finally {
                    if (stream != null) {
                        stream.flush();
                        stream.close();
                    }
                }
                File resized = new File(resizedPath);
                // The bytes are read fully before the temporary file is deleted, so the upload
                // does not need the file to stay on disk.
                photoBytes = FileUtils.readFileToByteArray(resized);
                Intrinsics.checkNotNullExpressionValue(photoBytes, "FileUtils.readFileToByteArray(resized)");
                resized.delete();
            } else {
                photoBytes = FileUtils.readFileToByteArray(this.file);
                Intrinsics.checkNotNullExpressionValue(photoBytes, "FileUtils.readFileToByteArray(file)");
            }
            // The whole photo is held in memory and wrapped in a request body that reports
            // progress through a callback bound to this session.
            RequestBody create = ProgressRequestBody.create(photoBytes, new UploadProgressCallback(this.session));
            Intrinsics.checkNotNullExpressionValue(create, "ProgressRequestBody.crea\u2026\n            }\n        })");
            ReactiveRequestFactory requestFactory = this.session.requestFactory;
            GetMessengerUploadUrlResponseData getMessengerUploadUrlResponseData2 = (GetMessengerUploadUrlResponseData) getMessengerUploadUrlResponse.getData();
            Intrinsics.checkNotNullExpressionValue(getMessengerUploadUrlResponseData2, "response.data");
            // Returned as flatMap's inner source, so its emission is what AddPhotoToMessageMapper
            // receives.
            return requestFactory.uploadPhoto(getMessengerUploadUrlResponseData2.getUrl(), create);
        }
        Intrinsics.checkNotNullExpressionValue(getMessengerUploadUrlResponse, "response");
        ErrorData error = getMessengerUploadUrlResponse.getError();
        Intrinsics.checkNotNullExpressionValue(error, "response.error");
        int code = error.getCode();
        ErrorData error2 = getMessengerUploadUrlResponse.getError();
        Intrinsics.checkNotNullExpressionValue(error2, "response.error");
        // Produces a message such as "Cannot get upload url: 401, Unauthorized"; thrown inside
        // flatMap, it becomes the chain's error and reaches UploadErrorConsumer.
        throw new IllegalStateException("Cannot get upload url: " + code + ", " + error2.getMessage());
    }
}
