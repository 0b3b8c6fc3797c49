/*
 * Handles the positive button of the photo assistant dialog by saving the assistant as active and
 * starting face analysis on the editor fragment right away.
 */
package app.editor.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class AssistantDialogCallback implements MaterialDialog.SingleButtonCallback {

    public AssistantDialogCallback(PhotoEditorFragment fr) {
        fragment = fr;
    }

    public final PhotoEditorFragment fragment;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        fragment.getAssistantPrefs().active().put(true);
        PhotoEditorFragment.activatePhotoAssistance(fragment);
    }
}
