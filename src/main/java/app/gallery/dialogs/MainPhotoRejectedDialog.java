/*
 * Tells the user that the main photo was rejected. On OK it hands over to
 * RejectionResultClickListener, which reports the result to a target or parent fragment, or else
 * acknowledges it through the attached activity.
 */
package app.gallery.dialogs;

import android.os.Bundle;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class MainPhotoRejectedDialog extends ListenerDialogBase<MainPhotoRejectedDialog.RejectionListener> {

    /**
     * Hash of the simple class name; used as the request code when the result goes to a parent
     * fragment.
     */
    public static final int REQUEST_CODE = MainPhotoRejectedDialog.class.getSimpleName().hashCode();

    public static final String TAG = MainPhotoRejectedDialog.class.getSimpleName();

    /**
     * Stays false when the arguments are null or lack firstTime, which selects the cannot-be-main
     * message.
     */
    public boolean isFirstTime;

    public MainPhotoRejectedDialog() {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isFirstTime = getArguments().getBoolean("firstTime");
        } else {
            Log.v(TAG, "getArguments() is null, that means we cannot be sure whether this dialog should show information if photo can (or cannot) stay in user gallery.");
        }
    }

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        builder.title(R.string.main_photo_rejected_dialog_title);
        if (isFirstTime) {
            builder.content(R.string.main_photo_rejected_dialog_message_can_stay_in_gallery);
        } else {
            builder.content(R.string.photo_cant_be_main_try_to_crop_or_add_another_dialog_message);
        }
        builder.positiveText(getString(R.string.ok_understand));
        builder.onPositive(new RejectionResultClickListener(this));
        return builder;
    }

    /**
     * Declares no methods. The listener is set from the context in ListenerDialogBase.onAttach and
     * is cast to GalleryViewPagerActivity when used.
     */
    public interface RejectionListener {
    }
}
