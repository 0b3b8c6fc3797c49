/*
 * Runs one of two deferred actions chosen by type. Type 0 passes a camera preview frame to a
 * Fotoapparat PreviewStream while synchronized on that stream's field a. Type 1 tells the
 * conversation list view that a conversation was deleted, wrapping it in a single
 * ConversationWrapper list. Any other type throws a NullPointerException.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.chat.ui.conversations.ConversationListPresenter;
import app.conversation.filter.ui.ConversationListFragment;
import app.gif.listener.GifPickerCallback;
import app.conversation.model.ConversationWrapper;
import pl.privozo.sympatia.api.model.Conversation;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    /**
     * The frame byte array for type 0, and the ConversationListPresenter for type 1, where target
     * holds the deleted Conversation.
     */
    public final Object data;

    @Override
    public final void run() {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            GifPickerCallback view = ((ConversationListPresenter) this.data).view;
            // A null view skips the update entirely, with no retry.
            if (view != null) {
                List list = CollectionsKt.listOf(new ConversationWrapper((Conversation) this.target, false, false, 4));
                ((ConversationListFragment) view).conversationDeletedSuccessfully(list);
            }
            return;
        }
        // The monitor is taken before the casts. Dispatch therefore runs serialized with any other
        // code synchronizing on the same object.
        synchronized (((io.fotoapparat.preview.PreviewStream) this.target).a) {
            Object dispatcherObject = this.target;
            io.fotoapparat.preview.PreviewStream dispatcher;
            byte[] frame;
            try {
                dispatcher = (io.fotoapparat.preview.PreviewStream) dispatcherObject;
                Object frameObject = this.data;
                frame = (byte[]) frameObject;
            } catch (Throwable e) {
                // a failed cast is reported as a monitor state error
                throw new IllegalMonitorStateException();
            }
            // The frame is dispatched while the monitor is still held, so the whole dispatch
            // counts as one locked step.
            io.fotoapparat.preview.PreviewStream._access$dispatchFrame(dispatcher, frame);
            Unit unit = Unit.INSTANCE;
            return;
        }
    }

    public DispatchRunnable(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }
}
