/*
 * Shows an incoming message in the open chat. Messages with push type -99, messages from a user
 * other than the chat's user, and messages that arrive with no view attached are dropped. Most
 * messages are simply appended through ChatFragment.addNewMessage. For an own misatro message, the
 * adapter list is first rebuilt without earlier own answers to the same question, date headers are
 * recomputed, and the changes are dispatched with DiffUtil. In both cases a delayed read
 * notification follows, and if the message allows photo sending, the view and the video call state
 * are updated.
 */
package app.chat.photoupload;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.joda.time.DateTime;

import app.chat.contract.ChatView;
import app.chat.list.ChatAdapter;
import app.chat.diff.MessageDiffCallback;
import chat.model.MessageWrapper;
import app.chat.ui.DateTimeKt;
import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.messages.MetaData;
import pl.privozo.sympatia.api.model.response.data.metadata.MetaDataBody;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

public final class NewMessageConsumer implements io.reactivex.rxjava3.functions.Consumer<Message> {
    public final ChatPresenterImpl presenter;

    public NewMessageConsumer(ChatPresenterImpl chatPresenterImpl) {
        this.presenter = chatPresenterImpl;
    }

    @Override
    public final void accept(Message message) {
        if (message.getPushType() != -99) {
            ChatPresenterImpl presenter = this.presenter;
            // The view is read again later and cast to ChatFragment, so a null view must stop
            // processing here.
            if (!Objects.equals(message.getUsername(), presenter.chatUsername) || presenter.view == null) {
                return;
            }
            // Anything other than an own misatro message is simply appended. Own misatro
            // answers rebuild the list first.
            if (!message.isMisatro() || !message.isMine()) {
                MessageWrapper wrapper = new MessageWrapper(message);
                ChatFragment fragment = (ChatFragment) presenter.view;
                fragment.addNewMessage(wrapper);
            } else {
                MessageWrapper wrapper = new MessageWrapper(message);
                ChatFragment fragment = (ChatFragment) presenter.view;
                ChatAdapter chatAdapter = fragment.adapter;
                // Working copy of the adapter items; the adapter's own list stays unchanged until
                // the diff against it has been computed.
                ArrayList oldList = new ArrayList(chatAdapter.items);
                // earlier own answers to the same misatro question are replaced by the new one
                ArrayList objectsToRemove = new ArrayList();
                // Only MessageWrapper items with misatro messages are compared, so question
                // metadata is read only for those.
                for (Object currentMessageItem : oldList) {
                    boolean sameQuestion = false;
                    if (currentMessageItem instanceof MessageWrapper) {
                        Message currentMessage = ((MessageWrapper) currentMessageItem).message;
                        Message messageFromPush = wrapper.message;
                        if (currentMessage.isMisatro()) {
                            // The metadata chain is read without null checks, so every misatro
                            // item and the incoming message must carry a body with a question.
                            MetaData metaData = currentMessage.getMetaData();
                            MetaDataBody body = metaData.getBody();
                            Question question = body.getQuestion();
                            Integer questionId = question.getQuestionId();
                            MetaData pushMetaData = messageFromPush.getMetaData();
                            MetaDataBody pushBody = pushMetaData.getBody();
                            Question pushQuestion = pushBody.getQuestion();
                            // Only own items match: the other user's message for question 7 stays,
                            // while an earlier own answer to question 7 is removed.
                            sameQuestion = Objects.equals(questionId, pushQuestion.getQuestionId()) && currentMessage.isMine();
                        }
                    }
                    if (sameQuestion) {
                        objectsToRemove.add(currentMessageItem);
                    }
                }
                // Removal happens after the scan so oldList is not changed while it is being
                // iterated.
                Iterator iterator = objectsToRemove.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object testObject = iterator.next();
                    oldList.remove(testObject);
                }
                // Only the final element is checked; if it is a List, it is dropped before the
                // rebuild.
                if (CollectionsKt.lastOrNull(oldList) instanceof List) {
                    oldList.remove(CollectionsKt.getLastIndex(oldList));
                }
                // rebuild the list with a date header before the first message of each day
                ArrayList newList = new ArrayList();
                DateTime prevDate = null;
                // Existing DateTime headers are skipped and regenerated, so headers left next to
                // removed answers disappear.
                for (Object any : oldList) {
                    if (any instanceof DateTime) {
                    } else {
                        if (any instanceof MessageWrapper) {
                            // For example, messages from Monday, Monday and Tuesday give [Mon, m1,
                            // m2, Tue, m3]; items that are not MessageWrapper are copied and do
                            // not change prevDate.
                            if (prevDate != null) {
                                DateTime date = ((MessageWrapper) any).message.getDate();
                                if (!DateTimeKt.isSameDay(date, prevDate)) {
                                    newList.add(((MessageWrapper) any).message.getDate());
                                    prevDate = ((MessageWrapper) any).message.getDate();
                                }
                            } else {
                                newList.add(((MessageWrapper) any).message.getDate());
                                prevDate = ((MessageWrapper) any).message.getDate();
                            }
                        }
                        newList.add(any);
                    }
                }
                ChatAdapter listAdapter = fragment.adapter;
                LinkedList<Object> linkedList = listAdapter.items;
                // The diff must be computed against the old items before they are replaced;
                // detectMoves is false, so moved items show up as removals and insertions.
                DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new MessageDiffCallback(linkedList, newList), false);
                listAdapter.items.clear();
                listAdapter.items.addAll(newList);
                // Dispatching after the swap keeps the adapter's data consistent with the change
                // notifications it sends.
                calculateDiff.dispatchUpdatesTo(listAdapter);
                // The new answer is added after the rebuild, so it follows the cleaned list.
                fragment.addNewMessage(wrapper);
            }
            // Runs after either branch, once for each message that is shown.
            presenter.sendReadNotifDelayed(300L);
            if (message.isCanSendPhotoFromPush()) {
                // The view is non-null here because of the early return above.
                ChatView chatView = presenter.view;
                ((ChatFragment) chatView).showSendingPhotoAvailable(true);
                presenter.updateVideoCallState(true);
            }
        }
    }
}
