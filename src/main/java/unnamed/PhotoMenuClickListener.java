/*
 * Handles the chat photo menu's buttons by type. Type 0 hides the menu with its normal hide().
 * Types 1 and 2 follow the menu's photo-type listener, which must be a ChatFragment, to its
 * presenter and then to that presenter's view. From that fragment, type 1 starts the camera and
 * type 2 starts the album picker for a result. Both then hide the menu without animation, even
 * when nothing was launched. Any other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.R;
import app.chat.contract.ChatPresenter;
import app.chat.contract.ChatView;
import pl.privozo.sympatia.camera.activity.CameraActivity_;
import pl.privozo.sympatia.gallery.albums_picker.AlbumsPickerActivity_;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;
import pl.privozo.sympatia.messenger.chat.views.PhotoMenuView;

public final class PhotoMenuClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The PhotoMenuView whose buttons this listener serves, and whose listener leads to the chat
     * fragment.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    throw null;
                }
                PhotoMenuView.OnPhotoTypeChoosenListener onPhotoTypeChoosenListener = ((PhotoMenuView) this.target).getOnPhotoTypeChoosenListener();
                if (onPhotoTypeChoosenListener != null) {
                    ChatPresenter presenter = ((ChatFragment) onPhotoTypeChoosenListener).presenter;
                    // A null presenter makes Kotlin's uninitialized-property exception be thrown.
                    // The throw null after it is never reached.
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    ChatView chatView = ((ChatPresenterImpl) presenter).view;
                    // Nothing launches when the presenter has no view, but the menu is still
                    // hidden below.
                    if (chatView != null) {
                        ChatFragment fragment = (ChatFragment) chatView;
                        int defaultValue = AlbumsPickerActivity_.DEFAULT_VALUE;
                        AlbumsPickerActivity_.AlbumsPickerActivityBuilder builder = new AlbumsPickerActivity_.AlbumsPickerActivityBuilder(fragment);
                        // The picker gets mainPhoto false and request code 987, the same values as
                        // the camera branch.
                        builder.mainPhoto(false);
                        builder.startForResult(987);
                    }
                }
                // The menu hides without animation here, unlike the type 0 branch, which calls
                // hide().
                PhotoMenuView._access$hideWithNoAnimation((PhotoMenuView) this.target);
                return;
            }
            PhotoMenuView.OnPhotoTypeChoosenListener onPhotoTypeChoosenListener = ((PhotoMenuView) this.target).getOnPhotoTypeChoosenListener();
            if (onPhotoTypeChoosenListener != null) {
                ChatPresenter presenter = ((ChatFragment) onPhotoTypeChoosenListener).presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                ChatView chatView = ((ChatPresenterImpl) presenter).view;
                if (chatView != null) {
                    ChatFragment fragment = (ChatFragment) chatView;
                    int defaultValue = CameraActivity_.DEFAULT_VALUE;
                    CameraActivity_.CameraActivityBuilder builder = new CameraActivity_.CameraActivityBuilder(fragment);
                    int layoutSendButton = R.layout.layout_send_button;
                    // Extras go straight onto the builder's intent: the send-button layout as the
                    // custom confirm layout, and mainPhoto false.
                    builder.get().putExtra("customConfirmLayout", layoutSendButton);
                    builder.get().putExtra("mainPhoto", false);
                    builder.startForResult(987);
                }
            }
            PhotoMenuView._access$hideWithNoAnimation((PhotoMenuView) this.target);
            return;
        }
        ((PhotoMenuView) this.target).hide();
    }

    public PhotoMenuClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
