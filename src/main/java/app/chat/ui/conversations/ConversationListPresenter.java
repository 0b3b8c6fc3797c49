/*
 * Drives the conversation list screen. It pages conversations from the server into the fragment,
 * loads the available filters, picks the empty-state layout for the active filter, and applies
 * incoming message and read pushes. onStart fetches the first page only when nothing is held yet,
 * fetches filters, and subscribes to the notification bus on the main thread. onResume replays the
 * pushes queued in the chat updates component and then clears them. Every request and subscription
 * goes into the inherited disposables. The view is held as a GifPickerCallback and cast to
 * ConversationListFragment wherever screen operations are needed, so that cast must hold.
 */
package app.chat.ui.conversations;

import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.drawable.StringResources;
import app.resources.drawable.ViewIds;
import app.conversation.updates.ConversationsAdapter;
import app.conversation.updates.NotifyInsertedRunnable;
import app.gif.listener.GifPickerCallback;
import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.ChatUpdatesComponent;
import pl.privozo.sympatia.messenger.di.component.MessengerComponentImpl;
import b2.b.a.s0.drafts.DraftRepository;
import b2.b.a.s0.drafts.DraftSource;
import app.conversation.model.ConversationWrapper;
import app.conversation.filter.ui.ConversationListFragment;
import app.conversation.filter.ui.WelteLixClickListener;
import app.chat.ui.placeholder.LoadingFooterItem;
import app.picker.mvp.BaseMvpFragment;
import app.picker.mvp.BasePresenter;
import app.picker.mvp.Presenter;
import app.push.NotificationBus;
import app.push.NotificationBusImpl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.Conversation;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.ConversationFilter;
import pl.privozo.sympatia.messenger.list.presenter.ConversationsLoadedCallback;
import pl.privozo.sympatia.messenger.list.presenter.LoadConversationsFailureCallback;
import pl.privozo.sympatia.messenger.list.presenter.FiltersLoadedCallback;
import pl.privozo.sympatia.messenger.list.presenter.LoadFiltersFailureCallback;
import pl.privozo.sympatia.messenger.list.presenter.MessagePushReceivedCallback;
import pl.privozo.sympatia.messenger.list.presenter.MessageReadPushReceivedCallback;
import pl.privozo.sympatia.notifications.model.MessagePush;

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

import kotlin.collections.CollectionsKt;

import unnamed.SubscribeActionConsumer;
import unnamed.SwitchRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class ConversationListPresenter extends BasePresenter<GifPickerCallback> implements Presenter {
    public static final int defaultFlags = 0;
    public Responses.GetConversionFilterResponse filterResponse;
    /**
     * Paging cursor sent with each list request; null means the next load is the first page, which
     * shows the fragment's loader instead of a footer row.
     */
    public String lastConversationId;
    public boolean hasMore;
    /**
     * Number of conversations asked for per page, fixed at 20 in the constructor.
     */
    public final int pageSize;
    public boolean canLoadMore;
    /**
     * Active filter, starting as "active"; its filter string goes out with each list request and
     * selects both the empty state and how pushes are handled.
     */
    public ConversationFilter filter = new ConversationFilter("active", null, null, 0);
    /**
     * Conversations held by the presenter; onStart fetches the first page only while this is
     * empty, and deletions and read updates are mirrored into it.
     */
    public final ArrayList<Conversation> conversations = new ArrayList<>();

    static {
        new Companion(null);
    }

    public ConversationListPresenter(GifPickerCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.pageSize = 20;
        this.canLoadMore = true;
    }

    /**
     * True when a draft exists from the current user to the given username; returns false when the
     * chat updates component or its draft source is missing. The draft source is cast to
     * DraftRepository, so any other implementation throws ClassCastException.
     */
    public final boolean hasSavedMessage(String username) {
        String myUserName = ((MessengerComponentImpl) MessengerDi.accessor.getComponent()).getUserStatusManager().getUserName();
        ChatUpdatesComponent chatUpdatesComponent = MessengerDi.chatUpdatesComponent;
        if (chatUpdatesComponent != null) {
            DraftSource draftSource = chatUpdatesComponent.draftStoreProvider.get();
            if (draftSource != null) {
                Intrinsics.checkNotNullExpressionValue(myUserName, "myUserName");
                DraftRepository draftRepository = (DraftRepository) draftSource;
                Intrinsics.checkNotNullParameter(myUserName, "username");
                Intrinsics.checkNotNullParameter(username, "toUsername");
                return (draftRepository.getSavedMessage(myUserName, username, false) != null);
            }
        }
        return false;
    }

    /**
     * Starts loading the next page. Without a cursor the fragment shows its loader. With a cursor,
     * a LoadingFooterItem is appended to the adapter unless the last row is already one, so
     * repeated calls do not stack footers.
     */
    public final void loadConversations() {
        if (this.lastConversationId == null) {
            ((ConversationListFragment) this.view).showLoading(true);
        } else {
            ConversationsAdapter conversationsAdapter = ((ConversationListFragment) this.view).getConversationsAdapter();
            Object lastItem = CollectionsKt.lastOrNull(conversationsAdapter.items);
            if (!(lastItem instanceof LoadingFooterItem)) {
                conversationsAdapter.items.add(new LoadingFooterItem());
                try {
                    // RecyclerView throws IllegalStateException when notified while it computes a
                    // layout or scrolls; in that case the insert is retried by a runnable posted
                    // 200 ms later on this thread's looper.
                    conversationsAdapter.notifyItemInserted(CollectionsKt.getLastIndex(conversationsAdapter.items));
                } catch (IllegalStateException ex) {
                    new Handler().postDelayed(new NotifyInsertedRunnable(conversationsAdapter), 200L);
                }
            }
        }
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposables;
        // The request carries the page size of 20, the cursor (null for the first page) and the
        // active filter string.
        io.reactivex.rxjava3.core.Single request = this.requestFactory.getConversationsList(this.pageSize, this.lastConversationId, this.filter.getFilter());
        SubscribeActionConsumer action = new SubscribeActionConsumer<>(3, this);
        Objects.requireNonNull(request);
        // SubscribeActionConsumer runs when the request is subscribed, and SwitchRunnable runs
        // once after success, error or disposal, through doOnSubscribe and doFinally wrappers.
        SingleDoOnSubscribe flatMapConversionListResponse = new SingleDoOnSubscribe<>(request, action);
        SwitchRunnable errorAction = new SwitchRunnable(3, this);
        io.reactivex.rxjava3.core.Single conversationListResponse = new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(flatMapConversionListResponse, errorAction);
        ConsumerAdapter successConsumer = new ConsumerAdapter(new ConversationsLoadedCallback(this));
        ConsumerAdapter errorConsumer = new ConsumerAdapter(new LoadConversationsFailureCallback(this));
        // Pages go to ConversationsLoadedCallback and failures to
        // LoadConversationsFailureCallback; the subscription joins the disposables.
        disposables.add(conversationListResponse.subscribe(successConsumer, errorConsumer));
    }

    /**
     * Fetches the available conversation filters, sending results to FiltersLoadedCallback and
     * failures to LoadFiltersFailureCallback, with the subscription kept in the disposables.
     */
    public final void loadFilters() {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposables;
        ReactiveRequestFactory requestFactory = this.requestFactory;
        Intrinsics.checkNotNullExpressionValue(requestFactory, "reactiveRequestFactory");
        io.reactivex.rxjava3.core.Single filtersRequest = requestFactory.getConversationsFilters();
        ConsumerAdapter successConsumer = new ConsumerAdapter(new FiltersLoadedCallback(this));
        ConsumerAdapter errorConsumer = new ConsumerAdapter(new LoadFiltersFailureCallback(this));
        disposables.add(filtersRequest.subscribe(successConsumer, errorConsumer));
    }

    /**
     * Shows the empty state for the active filter, then always disables the mark-all-as-read menu
     * item. "deleted" and "unread" each get their own layout; a null filter or any other value
     * falls through to the general no-conversations layout.
     */
    public final void updateEmptyState() {
        String filterReceived = this.filter.getFilter();
        emptyState: {
            if (filterReceived != null) {
                // -840272977 and 1550463001 are the hash codes of "unread" and "deleted"
                int hash = filterReceived.hashCode();
                // A matching hash is confirmed with equals, so any other string that shares a hash
                // still ends up at the general layout.
                if (hash != -840272977) {
                    if (hash == 1550463001 && filterReceived.equals("deleted")) {
                        GifPickerCallback view = this.view;
                        if (view != null) {
                            ConversationListFragment fragment = (ConversationListFragment) view;
                            fragment.hideEmptyStates();
                            ViewStub stubView = (ViewStub) fragment.getView().findViewById(ViewIds.stub_no_messages_deleted);
                            // The stub is found only until it has been inflated, because inflating
                            // replaces it in the hierarchy; on a repeat call inflation is skipped
                            // and the inflated layout is just shown.
                            if (stubView != null) {
                                stubView.inflate();
                            }
                            fragment.showView((ConstraintLayout) fragment.requireView().findViewById(ViewIds.cl_no_conversations_deleted));
                        }
                        // Breaking out skips the general layout but still reaches the menu item
                        // step at the end.
                        break emptyState;
                    }
                } else if (filterReceived.equals("unread")) {
                    GifPickerCallback view = this.view;
                    if (view != null) {
                        ((ConversationListFragment) view).showNoUnreadMessages();
                    }
                    // The unread empty state also disallows marking all as read, on top of the
                    // shared menu item step below.
                    GifPickerCallback currentView = this.view;
                    if (currentView != null) {
                        ((ConversationListFragment) currentView).allowMarkAllAsRead(false);
                    }
                    break emptyState;
                }
            }
            GifPickerCallback view = this.view;
            if (view != null) {
                ConversationListFragment fragment = (ConversationListFragment) view;
                fragment.hideEmptyStates();
                ViewStub stubView = (ViewStub) fragment.getView().findViewById(ViewIds.stub_no_messages);
                if (stubView != null) {
                    stubView.inflate();
                }
                int noConversationsId = ViewIds.cl_no_conversations;
                fragment.showView((ConstraintLayout) fragment.requireView().findViewById(noConversationsId));
                ViewGroup noConversationsLayout = (ConstraintLayout) fragment.requireView().findViewById(noConversationsId);
                if (noConversationsLayout != null) {
                    View meetButton = noConversationsLayout.findViewById(ViewIds.btn_meet);
                    if (meetButton != null) {
                        // The meet button is wired again on each call, and the new listener is
                        // bound to this fragment.
                        meetButton.setOnClickListener(new WelteLixClickListener(fragment));
                    }
                }
            }
        }
        // Reached from every branch, and runs even when no view was attached for the earlier
        // steps.
        GifPickerCallback view = this.view;
        if (view != null) {
            MenuItem menuItem = ((ConversationListFragment) view).markAllAsReadMenuItem;
            if (menuItem != null) {
                menuItem.setEnabled(false);
            }
        }
    }

    /**
     * Shows the no-internet message and logs the error with its stack trace; a view must be
     * attached, since showError is called on it.
     */
    public final void showNetworkError(Throwable error) {
        ((BaseMvpFragment) this.view).showError(StringResources.there_is_no_internet_connections);
        Log.e("ConversationListPresent", "Exception during networking call.", error);
    }

    /**
     * Converts the push to a Conversation and passes it to the fragment unless the "deleted"
     * filter is active, so new messages never appear in the deleted list. A null filter string
     * counts as not deleted.
     */
    public final void handleMessagePush(MessagePush messagePush) {
        Log.d("ConversationListPresent", "Message push: " + messagePush);
        Conversation conversation = messagePush.toConversation();
        String filter = this.filter.getFilter();
        if (!Intrinsics.areEqual(filter, "deleted")) {
            GifPickerCallback view = this.view;
            Intrinsics.checkNotNullExpressionValue(conversation, "conversation");
            ((ConversationListFragment) view).updateConversation(new ConversationWrapper(conversation, false, false, 6), true);
        }
    }

    /**
     * Marks the second user as having read each of my conversations with the given username, in
     * the adapter rows and in the presenter's own list. Conversations that are not mine stay
     * unchanged.
     */
    public final void markAsReadForUser(String username) {
        ConversationListFragment fragment = (ConversationListFragment) this.view;
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(username, "username");
        ConversationsAdapter conversationsAdapter = fragment.getConversationsAdapter();
        Objects.requireNonNull(conversationsAdapter);
        Intrinsics.checkNotNullParameter(username, "username");
        Iterator<Object> itemIterator = conversationsAdapter.items.iterator();
        int index = 0;
        while (itemIterator.hasNext()) {
            Object item = itemIterator.next();
            int nextIndex = index + 1;
            // Guards the index against int overflow; otherwise the index simply follows adapter
            // positions.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The index counts every row, footers included, so it equals the adapter position. For
            // example, with rows [my conversation with bob, footer] and username bob, position 0
            // is flagged and redrawn.
            if (item instanceof ConversationWrapper) {
                ConversationWrapper wrapper = (ConversationWrapper) item;
                if (wrapper.conversation.isMine() && Intrinsics.areEqual(wrapper.conversation.getUsername(), username)) {
                    wrapper.conversation.setSecondUserRead(true);
                    conversationsAdapter.notifyItemChanged(index);
                }
            }
            index = nextIndex;
        }
        // The presenter's list gets the same flag through its own filter, apart from whatever the
        // adapter holds.
        Iterable<Conversation> allConversations = this.conversations;
        ArrayList<Conversation> matchingConversations = new ArrayList<>();
        for (Conversation conversation : allConversations) {
            if (Intrinsics.areEqual(conversation.getUsername(), username) && conversation.isMine()) {
                matchingConversations.add(conversation);
            }
        }
        Iterator<Conversation> iterator = matchingConversations.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSecondUserRead(true);
        }
    }

    @Override
    public void onResume() {
        // Throws if the DI accessor is unset, before the component is read.
        Objects.requireNonNull(MessengerDi.accessor);
        ChatUpdatesComponent chatUpdatesComponent = MessengerDi.chatUpdatesComponent;
        if (chatUpdatesComponent != null) {
            ArrayList<MessagePush> newMessagePushesList = chatUpdatesComponent.getNewMessagePushesList();
            if (newMessagePushesList != null) {
                Iterator<MessagePush> iterator = newMessagePushesList.iterator();
                while (iterator.hasNext()) {
                    this.handleMessagePush(iterator.next());
                }
                newMessagePushesList.clear();
            }
        }

        Objects.requireNonNull(MessengerDi.accessor);
        ChatUpdatesComponent readUpdatesComponent = MessengerDi.chatUpdatesComponent;
        if (readUpdatesComponent != null) {
            Set<String> userReadUpdateList = readUpdatesComponent.getUserReadUpdateList();
            if (userReadUpdateList != null) {
                Iterator<String> iterator = userReadUpdateList.iterator();
                while (iterator.hasNext()) {
                    this.markAsReadForUser(iterator.next());
                }
                userReadUpdateList.clear();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first page is fetched only when the list is empty, so coming back to the screen
        // keeps pages already loaded; filters are fetched on every start.
        if (this.conversations.isEmpty()) {
            this.loadConversations();
        }
        this.loadFilters();
        // Bus events are observed on the Android main thread, so the callbacks run where view
        // updates are allowed. Message pushes go to MessagePushReceivedCallback and text events to
        // MessageReadPushReceivedCallback, and each start adds fresh subscriptions to the
        // disposables.
        final NotificationBus notificationBus = ((MessengerComponentImpl) MessengerDi.accessor.getComponent()).dataProvider.get();
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposables;
        NotificationBusImpl notificationBusImpl = (NotificationBusImpl) notificationBus;
        io.reactivex.rxjava3.core.Observable messagePushUpdates = notificationBusImpl.messagePushSubject.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        ConsumerAdapter messagePushCallback = new ConsumerAdapter(new MessagePushReceivedCallback(this));
        disposables.add(messagePushUpdates.subscribe(messagePushCallback));
        io.reactivex.rxjava3.core.Observable textUpdates = notificationBusImpl.textSubject.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        ConsumerAdapter textCallback = new ConsumerAdapter(new MessageReadPushReceivedCallback(this));
        disposables.add(textUpdates.subscribe(textCallback));
    }

    /**
     * Has no members; the static block creates one instance and discards it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
