/*
 * Dispatches chat screen clicks by type. Type 0 tells the chat fragment's presenter that video
 * chat was clicked, and type 1 shows the video-call tutorial with the unavailable tip. Types 2 and
 * 3 both invoke the target as a Function0, and any other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.resources.drawable.StringResources;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

public final class ChatClickListener implements View.OnClickListener {
    public final int type;
    /**
     * A ChatFragment for types 0 and 1, and a Function0 for types 2 and 3. Its presenter must be a
     * ChatPresenterImpl for the cast in type 0.
     */
    public final Object target;
    public final boolean flag;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        throw null;
                    }
                    ((Function0) this.target).invoke();
                    return;
                }
                ((Function0) this.target).invoke();
                return;
            }
            ((ChatFragment) this.target).showVideoCallTutorial(StringResources.tip_video_unavailable);
            return;
        }
        ((ChatPresenterImpl) ((ChatFragment) this.target).presenter).onVideoChatClicked();
    }

    public ChatClickListener(int type, Object target, boolean flag) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }
}
