/*
 * Lets the user crop and rotate one picture and hands the result back to the caller. onStart may
 * write a scaled-down copy of sourceUri to a temp file and rotates the image when the source's
 * EXIF orientation asks for it. It then loads that copy, or the original, into cropImageView.
 * saveCroppedImage writes the cropped bitmap to destFile and reports to the presenter, and done()
 * then finishes with RESULT_OK and a CropData extra. The crop rectangle and angle are saved across
 * recreation, and applyCropState picks either those values or the initial ones, converting initial
 * ones into the scaled-down image's coordinates.
 */
package pl.privozo.sympatia.main.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;

import app.analytics.Analytics;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.PhotoUtils;
import app.profile.gallery.listeners.CropImageListener;
import app.profile.gallery.listeners.CropEventListener;
import app.profile.gallery.listeners.CropDialogView;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

import javax.inject.Inject;

import org.androidannotations.annotations.WindowFeature;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import app.picker.mvp.Presenter;
import pl.privozo.sympatia.main.profile.presenter.CropImagePresenterImpl;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenter;

@WindowFeature(Window.FEATURE_NO_TITLE)
public class CropImageActivity extends AppCompatActivity implements CropDialogView {
    public static final String TAG = CropImageActivity.class.getSimpleName();

    /**
     * May be null; it is passed unchanged to the presenter on save and into the CropData result.
     */
    @Nullable
    public EditPhotosPresenter.GalleryPictureInfo galleryPictureInfo;
    /**
     * onStart dereferences cropImageView and cropButton directly, so both must be assigned before
     * the first start.
     */
    public CropImageView cropImageView;
    public Button cropButton;
    /**
     * The starting angle and crop rectangle are in the original image's pixels. applyCropState
     * divides the rectangle by the scale factor, and both values are echoed back in CropData.
     */
    public Integer initialAngleDegrees;
    public Rect initialCropRect;

    /**
     * The EXIF orientation is read from this Uri's path, so a Uri that does not map to a readable
     * file leaves the image unrotated.
     */
    public Uri sourceUri;
    @Nullable
    public Uri scaledDownUri;
    /**
     * Must already exist and be writable; otherwise saveCroppedImage returns without saving,
     * reporting or finishing.
     */
    public File destFile;

    /**
     * Only switches the fixed aspect ratio on in onStart; false leaves the view's own setting
     * untouched.
     */
    public boolean fixedAspectRatio;
    public boolean shouldBecomeMain;
    /**
     * Must be non-null by onResume. onPause, writeImage and onBackPressed call it without a check.
     */
    public CropImagePresenterImpl presenter;

    @Inject
    public ReactiveRequestFactory reactiveRequestFactory;

    /**
     * These stay null until onRestoreInstanceState fills them, and applyCropState uses them only
     * when isRecreating is true.
     */
    public Integer rotatedDegrees = null;
    public Rect cropPoints = null;
    /**
     * finalScale is how many times smaller the displayed copy is than the original; values of 1 or
     * less mean no scaled copy is in use.
     */
    public ImageUtils.ScaledBitmapInfo scaledDownInfo;


    @Override
    public void showLoading(boolean doShow) {
        throw new RuntimeException("Method not implemented");
    }

    @Override
    public void showError(int resId) {
        throw new RuntimeException("Method not implemented");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fails fast with a NullPointerException if the presenter was never assigned.
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clears the presenter's compositeDisposable on every pause; onResume only checks the
        // presenter and adds nothing back.
        presenter.compositeDisposable.clear();
    }

    @Override
    public Presenter getPresenter() {
        return null;
    }

    @Override
    public void dismissCropDialog() {
        // Finishes without calling setResult here, so the caller sees whatever result was set
        // earlier, or RESULT_CANCELED by default.
        finish();
    }

    @Override
    public void saveCroppedImage() {
        if (destFile == null || !destFile.exists() || !destFile.canWrite()) {
            return;
        }

        Log.v(TAG, "About to save cropped image to disk, sourceUri: " + sourceUri + ", destFile: " + destFile);

        // The library applies the current crop and rotation to the loaded image, which may be the
        // scaled copy.
        Bitmap croppedBitmap = cropImageView.getCroppedImage();
        writeImage(croppedBitmap, destFile, cropImageView.getCropPoints(), cropImageView.getCropRect(), cropImageView.getRotatedDegrees(), galleryPictureInfo);
    }

    /** Result extra for CropImageActivity */
    public static class CropData implements Parcelable {
        /**
         * cropRect, cropPointsArray and rotatedDegrees come from the crop view, so they are in the
         * coordinates of the image it displayed.
         */
        public Rect cropRect;
        /**
         * cropRect multiplied back to original-image pixels; null when no scaled copy was shown.
         */
        public Rect translatedNonScaledCropPoints;

        public float[] cropPointsArray;
        public int rotatedDegrees;

        public Rect initialCropRect;
        public Integer initialAngleDegrees;

        public Uri sourceUri;
        public Uri scaledDownUri;
        public Uri outputUri;

        public EditPhotosPresenter.GalleryPictureInfo photo;
        public boolean shouldBecomeMain;

        public CropData(Rect cropRect, @Nullable Rect translatedNonScaledCropPoints, float[] cropPointsArray,
                        int rotatedDegrees, @Nullable Rect initialCropRect, @Nullable Integer initialAngleDegrees,
                        Uri sourceUri, @Nullable Uri scaledDownUri, Uri outputUri, @Nullable EditPhotosPresenter.GalleryPictureInfo photo, boolean shouldBecomeMain) {

            this.cropRect = cropRect;
            this.translatedNonScaledCropPoints = translatedNonScaledCropPoints;
            this.cropPointsArray = cropPointsArray;
            this.rotatedDegrees = rotatedDegrees;

            this.initialCropRect = initialCropRect;
            this.initialAngleDegrees = initialAngleDegrees;

            this.sourceUri = sourceUri;
            this.scaledDownUri = scaledDownUri;
            this.outputUri = outputUri;

            this.photo = photo;
            this.shouldBecomeMain = shouldBecomeMain;
        }

        /* for Parcelable */
        public CropData(Parcel in) {
            // Fields must be read in exactly the order writeToParcel writes them, which is why
            // rotatedDegrees comes before the float array here, unlike in the constructor.
            this.cropRect = in.readParcelable(Rect.class.getClassLoader());
            this.translatedNonScaledCropPoints = in.readParcelable(Rect.class.getClassLoader());

            this.rotatedDegrees = in.readInt();
            this.cropPointsArray = in.createFloatArray();

            this.initialCropRect = in.readParcelable(Rect.class.getClassLoader());
            // Stored as Serializable so that a null Integer survives the round trip.
            this.initialAngleDegrees = (Integer) in.readSerializable();

            this.sourceUri = in.readParcelable(Uri.class.getClassLoader());
            this.scaledDownUri = in.readParcelable(Uri.class.getClassLoader());

            this.outputUri = in.readParcelable(Uri.class.getClassLoader());
            this.photo = in.readParcelable(EditPhotosPresenter.GalleryPictureInfo.class.getClassLoader());

            // The boolean travels as a byte: 1 for true, 0 for false.
            this.shouldBecomeMain = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.cropRect, flags);
            dest.writeParcelable(this.translatedNonScaledCropPoints, flags);

            dest.writeInt(this.rotatedDegrees);
            dest.writeFloatArray(this.cropPointsArray);

            dest.writeParcelable(this.initialCropRect, flags);
            dest.writeSerializable(this.initialAngleDegrees);

            dest.writeParcelable(this.sourceUri, flags);
            dest.writeParcelable(this.scaledDownUri, flags);

            dest.writeParcelable(this.outputUri, flags);
            dest.writeParcelable(this.photo, flags);

            dest.writeByte(this.shouldBecomeMain ? (byte) 1 : (byte) 0);
        }

        public static final Creator<CropData> CREATOR = new Creator<CropData>() {
            @Override
            public CropData createFromParcel(Parcel source) {
                return new CropData(source);
            }

            @Override
            public CropData[] newArray(int size) {
                return new CropData[size];
            }
        };

        @Override
        public String toString() {
            return "CropData{" +
                    "cropRect=" + cropRect +
                    ", translatedNonScaledCropPoints=" + translatedNonScaledCropPoints +
                    ", rotatedDegrees=" + rotatedDegrees +
                    ", cropPoints=" + Arrays.toString(cropPointsArray) +
                    ", initialCropRect=" + initialCropRect +
                    ", initialAngleDegrees=" + initialAngleDegrees +
                    ", sourceUri=" + sourceUri +
                    ", scaledDownUri=" + scaledDownUri +
                    ", outputUri=" + outputUri +
                    ", photo=" + photo +
                    ", shouldBecomeMain=" + shouldBecomeMain +
                    '}';
        }
    } // CropData

    @Override
    public void onDestroy() {
        // Checks the presenter before the parent teardown runs.
        Objects.requireNonNull(presenter);

        super.onDestroy();
    }


    public void writeImage(Bitmap value, File dest, float[] cropPoints, Rect cropRect, int rotation, @Nullable EditPhotosPresenter.GalleryPictureInfo photo) {
        // The save result is forwarded as-is; the presenter is told in both cases, and done() runs
        // regardless.
        boolean success = PhotoUtils.saveBitmap(value, dest);
        presenter.onSaveImageToDiskCompleted(success, sourceUri, scaledDownUri, dest, cropPoints, cropRect, rotation, photo);

        done();
    }

    /**
     * Reads the fields into locals, then builds the result. If the view is missing or destFile is
     * absent, it still finishes with RESULT_OK but with a null intent.
     */
    public void done() {
        Context appContext = getApplicationContext();
        Uri src = sourceUri;
        CropImageView image = cropImageView;
        Uri scaledDown = scaledDownUri;
        File dest = destFile;

        Intent intent = null;

        if (image != null && dest != null && dest.exists()) {
            // The data Uri for destFile comes from FileUtils and also becomes CropData.outputUri.
            Uri uri = FileUtils.getUriForFile(appContext, dest);

            intent = new Intent();
            intent.setData(uri);

            Rect translatedRect;
            // Same test onStart uses before writing a scaled copy. For example, with finalScale 3,
            // a crop of (10,20,110,220) becomes (30,60,330,660).
            boolean translate = this.scaledDownInfo != null && this.scaledDownInfo.originalUri != null && this.scaledDownInfo.finalScale > 1 && this.scaledDownInfo.scaledBitmap != null;
            if (translate) {
                translatedRect = new Rect(image.getCropRect());
                int scale = this.scaledDownInfo.finalScale;
                translatedRect.set(translatedRect.left * scale, translatedRect.top * scale, translatedRect.right * scale, translatedRect.bottom * scale);

            } else {
                translatedRect = null;
            }

            CropData cropData = new CropData(image.getCropRect(), translatedRect, image.getCropPoints(), image.getRotatedDegrees(), initialCropRect, initialAngleDegrees, src, scaledDown, uri, this.galleryPictureInfo, this.shouldBecomeMain);

            // Callers read the result from the key cropDataExtra.
            intent.putExtra("cropDataExtra", cropData);
        }

        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Pushes either restored or initial crop state into the view. The return value is true if a
     * rectangle or an angle was applied. cropButton is disabled only when something was applied
     * and none of it came from restored state.
     */
    public final boolean applyCropState(boolean isRecreating) {
        boolean somethingApplied = true;

        // The rotation is reset first, so it stays 0 when there is neither a restored angle nor an
        // initial angle.
        cropImageView.setRotatedDegrees(0);

        boolean appliedOurAngle = false;
        boolean appliedOurPoints = true;

        Rect effectivePoints = null;
        if (isRecreating && cropPoints != null) {
            effectivePoints = cropPoints;
            // Using the restored rectangle counts as restored state for the cropButton check
            // below, even though it sets the flag named for the angle.
            appliedOurAngle = true;
        } else if (this.initialCropRect != null) {
            effectivePoints = this.initialCropRect;

            // Initial values are in original pixels but the view shows the scaled copy. For
            // example, (100,50,700,650) at scale 2 becomes (50,25,350,325); the integer division
            // truncates.
            int scale = this.scaledDownInfo != null ? this.scaledDownInfo.finalScale : 1;
            if (scale >= 2) {
                effectivePoints = new Rect(this.initialCropRect.left / scale, this.initialCropRect.top / scale, this.initialCropRect.right / scale, this.initialCropRect.bottom / scale);
            }
        }

        if (effectivePoints != null) {
            cropImageView.setCropRect(effectivePoints);

        } else {
            appliedOurPoints = false;
        }

        Integer effectiveAngle = null;
        if (isRecreating && this.rotatedDegrees != null) {
            effectiveAngle = this.rotatedDegrees;
            appliedOurAngle = true;

        } else if (this.initialAngleDegrees != null) {
            effectiveAngle = this.initialAngleDegrees;
        }

        if (effectiveAngle != null) {
            cropImageView.setRotatedDegrees(effectiveAngle);

        } else {
            // With no angle to apply, the result depends only on whether a rectangle was applied.
            somethingApplied = appliedOurPoints;
        }

        if (somethingApplied && !appliedOurAngle) {
            cropButton.setEnabled(false);
        }

        return somethingApplied;
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Saved values are read only when the view exists; the cropPoints key holds the crop Rect
        // written in onSaveInstanceState.
        if (this.cropImageView != null) {
            if (savedInstanceState.containsKey("rotateDeg")) {
                this.rotatedDegrees = savedInstanceState.getInt("rotateDeg");
            }
            this.cropPoints = savedInstanceState.getParcelable("cropPoints");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Analytics.logScreen("Add_Photo_ByDevice_Crop", null);

        // Automatic zoom is turned off before any image is loaded.
        cropImageView.setAutoZoomEnabled(false);

        // Each start works from sourceUri, so an earlier rotated copy is not rotated again.
        this.scaledDownUri = null;
        try {
            // The temp file is obtained before it is known whether scaling is needed; it is used
            // only when the condition below holds.
            File scaledFile = FileUtils.getTempFile(getApplicationContext(), "cropper_scaled_down", ".jpg");
            this.scaledDownInfo = ImageUtils.scaleBitmapDownForImageCropperIfNecessary(this, sourceUri);

            if (this.scaledDownInfo != null && this.scaledDownInfo.originalUri != null && this.scaledDownInfo.finalScale > 1 && this.scaledDownInfo.scaledBitmap != null) {
                Bitmap scaledBitmap = this.scaledDownInfo.scaledBitmap;
                // The save may return null or a different file, so the returned file is checked
                // rather than the one passed in.
                scaledFile = ImageUtils.saveBitmapToStorage(scaledBitmap, scaledFile);

                if (scaledFile != null && scaledFile.canRead()) {
                    this.scaledDownUri = Uri.fromFile(scaledFile);

                } else {
                    if (scaledFile != null) {
                        // An unreadable copy is deleted, and scaledDownUri stays null so the
                        // original picture loads.
                        scaledFile.delete();
                        this.scaledDownUri = null;
                    }
                }

                // The scaled bitmap is no longer needed once written, so it is recycled here.
                scaledBitmap.recycle();
            }

        } catch (IOException e) {
            String msg = "Was not able to save to device storage the scaled-down Bitmap for Image Cropper dialog. Image Cropper will still start with the original picture Uri provided, but it might be not displayed (eg. gray \"alpha\" squares will be displayed instead)";
            Log.w(TAG, "#scaleBitmapDownForImageCropperIfNecessary(...): problem: " + msg);
            Analytics.logException(new Exception(msg, e));
        }

        if (fixedAspectRatio) {
            cropImageView.setFixedAspectRatio(true);
        }

        // set initial disabled state for Crop button
        cropButton.setEnabled(false);

        // Overlay release and image-load completion are handled by listener objects that receive
        // this activity.
        cropImageView.setOnSetCropOverlayReleasedListener(new CropEventListener(this));
        cropImageView.setOnSetImageUriCompleteListener(new CropImageListener(this));

        // two-step loading image:
        // 1. if sourceUri image seems to be rotated according to its EXIF, then rotate it
        // 2. then scaledDownUri will definitely be set, as it is the rotated temp file
        // 3. execute the image loading
        String sourcePath = sourceUri.getPath();
        // EXIF orientation simplified to the number of 90 degree turns
        Integer sourceRotationDegrees;
        try {
            // ROTATE_90 maps to 1, ROTATE_180 to 2 and ROTATE_270 to 3. Any other value, including
            // the flipped orientations, and any read failure leave the image unrotated.
            int orientation = new ExifInterface(sourcePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                sourceRotationDegrees = 2;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                sourceRotationDegrees = 1;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                sourceRotationDegrees = 3;
            } else {
                sourceRotationDegrees = null;
            }
        } catch (IOException e) {
            sourceRotationDegrees = null;
        }

        if (sourceRotationDegrees != null && sourceRotationDegrees > 0) {
            Log.v(TAG, "sourceUri EXIF orientation (simplified): " + sourceRotationDegrees);

            Bitmap bitmap = null;
            File file;
            // The rotation is applied to the scaled copy when one exists, so the smaller image is
            // decoded.
            Uri inputUri = scaledDownUri != null ? scaledDownUri : sourceUri;
            // If the file is missing or unreadable, bitmap stays null, no rotation happens and the
            // image loads as stored.
            if (inputUri != null && (file = new File(inputUri.getPath())).exists() && file.canRead()) {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            }

            if (bitmap != null) {
                try {
                    file = FileUtils.getTempFile(getApplicationContext(), "cropper_scaled_down", ".jpg");
                } catch (IOException e) {
                    file = null;
                    Log.e(TAG, "Not able to get temp tile", e);
                }

                // An existing scaled copy is overwritten in place with its rotated version;
                // otherwise the new temp file becomes scaledDownUri.
                Uri inUri = scaledDownUri != null ? scaledDownUri : Uri.fromFile(file);
                scaledDownUri = inUri;

                File outputFile = FileUtils.getFileFromUri(this, inUri);

                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                Matrix matrix = new Matrix();
                // For example, 3 turns gives postRotate(270).
                matrix.postRotate(90 * sourceRotationDegrees);

                // The filtered rotation swaps width and height for 90 and 270 degrees.
                Bitmap resizedBitmap = Bitmap.createBitmap(
                        bitmap, 0, 0, w, h, matrix, true);

                // The source is recycled once the rotated bitmap exists, and the rotated one is
                // recycled after it is saved.
                bitmap.recycle();
                PhotoUtils.saveBitmap(resizedBitmap, outputFile);
                resizedBitmap.recycle();
            }
        }

        Uri inpUri = scaledDownUri != null ? scaledDownUri : sourceUri;
        // Loading is asynchronous; completion is reported to the CropImageListener set above.
        cropImageView.setImageUriAsync(inpUri);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first, and only then is the presenter told about the close.
        super.onBackPressed();
        presenter.closeClicked();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (this.cropImageView != null) {
            // The crop Rect is stored under cropPoints and read back under that key in
            // onRestoreInstanceState, so the two keys must match.
            outState.putParcelable("cropPoints", this.cropImageView.getCropRect());
            outState.putInt("rotateDeg", this.cropImageView.getRotatedDegrees());
        }
    }
} // CropImageActivity
