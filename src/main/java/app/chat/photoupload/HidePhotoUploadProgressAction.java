/*
 * RxJava Action that hides the photo upload progress indicator by calling
 * showPhotoUploadProgress(false) on the chat screen.
 */
package app.chat.photoupload;

import app.chat.contract.ChatView;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

public final class HidePhotoUploadProgressAction implements io.reactivex.rxjava3.functions.Action {
    public final ChatPresenterImpl presenter;

    public HidePhotoUploadProgressAction(ChatPresenterImpl chatPresenterImpl, String currentUsername) {
        this.presenter = chatPresenterImpl;
    }

    @Override
    public final void run() {
        ChatView chatView = this.presenter.view;
        // With no view attached there is nothing to hide; an attached view must be a ChatFragment
        // for the cast below.
        if (chatView == null) {
            return;
        }
        ((ChatFragment) chatView).showPhotoUploadProgress(false);
    }
}
