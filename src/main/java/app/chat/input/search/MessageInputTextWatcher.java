/*
 * Drives the input bar from the typed text. Blank text hides the send button, shows the media and
 * open-mail controls, puts the fragment's quick responses back into the chat list, scrolls to the
 * end and subscribes for new quick responses. Non-blank text shows the send button, hides those
 * controls and hides the quick responses. It reaches into ChatFragment fields directly by casting
 * the input's typed listener, so the listener must be that fragment.
 */
package app.chat.input.search;

import android.text.Editable;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.handlers.QuickResponseConsumer;
import app.chat.list.ChatAdapter;
import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.ChatComponent;
import app.resources.drawable.ViewIds;
import app.ui.components.SimpleTextWatcher;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

/**
 * On every text change, switches the input bar between the send button and the media controls, and
 * restores or hides the quick responses. Does nothing until readyToSend is set.
 */
public final class MessageInputTextWatcher extends SimpleTextWatcher {
    public final MessageInputView inputView;

    public MessageInputTextWatcher(MessageInputView inputView) {
        this.inputView = inputView;
    }

    @Override // app.ui.components.text.SimpleTextWatcher, android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        MessageInputView messageInputView = this.inputView;
        if (messageInputView.readyToSend) {
            // Null or whitespace-only text counts as empty: typing "   " brings the media controls
            // back, just as clearing the field does.
            if (editable == null || StringsKt.isBlank(editable)) {
                messageInputView.hideSendButton();
                // The open-mail controls below are touched only when the open-mail layout exists in
                // this input.
                messageInputView.setViewsVisibility(messageInputView.getMediaControlViews(), View.VISIBLE);
                if (((ConstraintLayout) messageInputView.findViewById(ViewIds.cl_open_mail)) != null) {
                    Group group = (Group) messageInputView.findViewById(ViewIds.g_om_controls);
                    if (group != null) {
                        group.setVisibility(View.VISIBLE);
                    }
                    Space space = (Space) messageInputView.findViewById(ViewIds.space_camera_position);
                    if (space != null) {
                        space.setVisibility(View.VISIBLE);
                    }
                }
                MessageInputView.OnMessageTypedListener onMessageTypedListener = this.inputView.getOnMessageTypedListener();
                if (onMessageTypedListener != null) {
                    // Any listener that is not a ChatFragment makes this cast throw
                    // ClassCastException.
                    ChatFragment fragment = (ChatFragment) onMessageTypedListener;
                    List items = fragment.quickResponses;
                    View icebreaker = null;
                    // Quick responses are re-added only while the fragment still holds items. Null
                    // means there is nothing to restore.
                    if (items != null) {
                        fragment.quickResponses = items;
                        ChatAdapter adapter = fragment.adapter;
                        // The adapter is set later than construction; until then this throws
                        // instead of returning null.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // listOf wraps the whole quick-response list as one item, so the adapter
                        // gets a single List row. The diff callback pairs it with any other List
                        // row.
                        adapter.add(CollectionsKt.listOf(items));
                        // requireView throws when the fragment has no view at this point.
                        RecyclerView recycler = (RecyclerView) fragment.requireView().findViewById(ViewIds.recycler);
                        ChatAdapter adapter2 = fragment.adapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Scrolls to the end so the quick responses just added are in view.
                        recycler.smoothScrollToPosition(adapter2.getItemCount());
                        // Throws NullPointerException if the DI accessor has not been set up. The
                        // quick-response subscription is skipped only when the chat component is
                        // null.
                        Objects.requireNonNull(MessengerDi.accessor);
                        ChatComponent chatComponent = MessengerDi.chatComponent;
                        if (chatComponent != null) {
                            // The subscription goes into the fragment's disposables so it is
                            // disposed with them. Each pass through this branch adds one more
                            // subscription.
                            fragment.disposables.add(chatComponent.quickResponseObservableProvider.get().subscribe(new QuickResponseConsumer(fragment)));
                        }
                    }
                    // getView is null once the fragment's view is gone. The icebreaker lookup is
                    // then skipped, but the selection is still cleared below.
                    View root = fragment.getView();
                    if (root != null) {
                        icebreaker = root.findViewById(ViewIds.icebreaker);
                    }
                    // The remove-suggestion control is hidden only when the icebreaker view is a
                    // ConstraintLayout.
                    if (icebreaker != null && icebreaker instanceof ConstraintLayout) {
                        View removeSuggestion = icebreaker.findViewById(ViewIds.tv_remove_suggestion);
                        if (removeSuggestion != null) {
                            removeSuggestion.setVisibility(View.GONE);
                        }
                    }
                    // Runs on every blank edit, whether or not quick responses were restored.
                    fragment.setIcebreakerSelected(false);
                }
                // Return so the non-blank branch below does not also run.
                return;
            }
            // Reached only with non-blank text, so editable is non-null from here on.
            messageInputView.setupSendButton();
            // GONE, so the media controls stop taking up space while the send button shows.
            messageInputView.setViewsVisibility(messageInputView.getMediaControlViews(), View.GONE);
            if (((ConstraintLayout) this.inputView.findViewById(ViewIds.cl_open_mail)) != null) {
                Group group = (Group) this.inputView.findViewById(ViewIds.g_om_controls);
                if (group != null) {
                    group.setVisibility(View.GONE);
                }
                Space space = (Space) this.inputView.findViewById(ViewIds.space_camera_position);
                if (space != null) {
                    space.setVisibility(View.GONE);
                }
            }
            MessageInputView.OnMessageTypedListener onMessageTypedListener = this.inputView.getOnMessageTypedListener();
            if (onMessageTypedListener != null) {
                String text = editable.toString();
                ChatFragment fragment = (ChatFragment) onMessageTypedListener;
                // The quick responses are hidden only when the fragment holds items.
                if (fragment.quickResponses != null) {
                    fragment.hideQuickResponse(true);
                }
            }
        }
    }
}
