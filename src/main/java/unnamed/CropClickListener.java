/*
 * Handles the two buttons of the photo editor screen, with the fragment passed in as target. Kind
 * 1 presses back on the hosting activity. Kind 0 first reads the face analyzer's latest
 * recognition value, but only when photo assistance is on and enabled in the assistant prefs. It
 * then writes the cropped bitmap to a new JPEG in the activity's cache directory, returns that
 * file's Uri to the caller in the result intent and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.UUID;

import app.gallery.picker.binding.EditorBinding;
import app.editor.ui.PhotoEditorFragment;
import util.AnswerBinder;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.recognition.MLKitFaceAnalyzer;
import pl.privozo.sympatia.recognition.RecognitionResult;

public final class CropClickListener implements View.OnClickListener {
    /**
     * Chooses the action: 0 saves the crop and finishes, 1 goes back. Any other value makes
     * onClick throw, because `throw null` raises a NullPointerException.
     */
    public final int kind;
    /**
     * Cast to PhotoEditorFragment on both paths, so any other type fails with ClassCastException
     * on click.
     */
    public final Object target;

        @Override
        public final void onClick(View clickedView) {
           int kind = this.kind;
           Object target = this.target;
           if (kind != 0) {
              if (kind != 1) {
                 throw null;
              }

              ((PhotoEditorFragment)target).requireActivity().onBackPressed();
              return;
           }

           PhotoEditorFragment fragment = (PhotoEditorFragment)target;
           if (fragment.photoAssistance) {
              Object active = fragment.getAssistantPrefs().active().get();
              Intrinsics.checkNotNullExpressionValue(active, "assistantPrefs.active().get()");
              if ((Boolean)active) {
                 RecognitionResult result = (RecognitionResult)((MLKitFaceAnalyzer)fragment.faceAnalyzer).getLiveData().getValue();
                 if (result != null) {
                    result.ordinal();
                 }
              }
           }

           // getActivity returns null once the fragment is detached, and then the click does
           // nothing.
           Activity activity = fragment.getActivity();
           if (activity != null) {
              EditorBinding binding = fragment.binding;
              Intrinsics.checkNotNull(binding);
              CropImageView cropImageView = binding.cropImageView;
              Intrinsics.checkNotNullExpressionValue(cropImageView, "fragmentBinding.cropImageView");
              // If the crop view gives no bitmap, nothing is saved and the screen stays open. The
              // crop is requested again below for the bitmap that is written.
              if (cropImageView.getCroppedImage() != null) {
                 Intrinsics.checkNotNullExpressionValue(activity, "activity");
                 // A random UUID name gives every save its own file, for example
                 // "<cacheDir>/<uuid>.jpg", so earlier crops are never overwritten.
                 String path = activity.getCacheDir() + "/" + UUID.randomUUID() + ".jpg";
                 File file = new File(path);
                 EditorBinding currentBinding = fragment.binding;
                 Intrinsics.checkNotNull(currentBinding);
                 CropImageView currentCropImageView = currentBinding.cropImageView;
                 Intrinsics.checkNotNullExpressionValue(currentCropImageView, "fragmentBinding.cropImageView");
                 Bitmap croppedImage = currentCropImageView.getCroppedImage();
                 Intrinsics.checkNotNullExpressionValue(croppedImage, "fragmentBinding.cropImageView.croppedImage");
                 AnswerBinder.storeImage(file, croppedImage);
                 Intent intent = (new Intent()).putExtra("URI", Uri.fromFile(file));
                 Intrinsics.checkNotNullExpressionValue(intent, "Intent()\n               \u2026XTRA, Uri.fromFile(file))");
                 // -1 is Activity.RESULT_OK. The caller reads the saved file's Uri from the "URI"
                 // extra.
                 activity.setResult(-1, intent);
                 activity.finish();
              }
           }
        }


    public CropClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
