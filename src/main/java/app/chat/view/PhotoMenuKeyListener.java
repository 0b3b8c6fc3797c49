/*
 * Key listener that hides the photo menu when the back key is released, and consumes that event.
 */
package app.chat.view;

import android.view.KeyEvent;
import android.view.View;

import pl.privozo.sympatia.messenger.chat.views.PhotoMenuView;

public final class PhotoMenuKeyListener implements View.OnKeyListener {
    public final PhotoMenuView photoMenu;
    public PhotoMenuKeyListener(PhotoMenuView photoMenu) {
        this.photoMenu = photoMenu;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // back key released
        if (keyEvent.getAction() == 1 && keyCode == 4) {
            this.photoMenu.hide();
            // Returning true stops this back release from going further. The back press-down and
            // every other key return false and are passed on.
            return true;
        }
        return false;
    }
}
