/*
 * A crop presenter for the gallery flow whose close action dismisses the crop dialog and then
 * clears the temporary folders through the stored context. Its handler for a completed disk save
 * has an empty body, so a finished save triggers nothing here.
 */
package pl.privozo.sympatia.main.profile.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.Nullable;

import app.util.FileUtils;

import java.io.File;
import java.io.Serializable;

import pl.privozo.sympatia.api.model.Photo;

import io.reactivex.rxjava3.disposables.Disposable;

public class UxGalleryCropImagePresenterImpl extends CropImagePresenterImpl implements Serializable {
    public Context context;
    private Disposable resetCropRx;

    @Override
    public void closeClicked() {
        if (viewRef != null) viewRef.get().dismissCropDialog();
        // This runs even when viewRef is null, so the temporary files are removed whether or not a
        // view is attached.
        FileUtils.clearTempFolders(context);
    }

    /**
     * The body is empty, so the save result, file and crop data are all ignored.
     */
    @Override
    public void onSaveImageToDiskCompleted(boolean rotated, Uri privateLocation, @Nullable Uri savedLocation, File file, float[] cropCenter, Rect recommendedRect, int rotation, @Nullable Photo catalogPicture) {
    }
}
