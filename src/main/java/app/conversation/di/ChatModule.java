/*
 * Turns the inputs of one chat screen (activity, chat view, username, md5 holder, exit flag and
 * input listener) into the objects that screen needs, through Dagger @Provides methods. Provider
 * classes in the same package call these methods, and ChatComponent wraps those in DoubleCheck, so
 * a module method that builds a new object per call still yields one instance per component. The
 * only mutable state is quickResponseBus, created on first request and then shared by the
 * Observable and Subject bindings so that what is pushed into one is seen through the other.
 */
package app.conversation.di;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.chat.contract.ChatPresenter;
import app.chat.contract.ChatView;
import chat.viewmodel.MisatroViewModel;
import app.chat.list.DelegatingViewHolderManager;
import app.chat.list.ViewHolderManager;
import app.chat.adapter.delegate.CallEndedDelegate;
import app.chat.adapter.delegate.DateItemDelegate;
import app.chat.adapter.delegate.EmptyChatDelegate;
import app.chat.adapter.delegate.MisatroReceivedDelegate;
import app.chat.adapter.delegate.MisatroSentDelegate;
import app.chat.adapter.delegate.ProgressItemDelegate;
import app.chat.adapter.delegate.QuickResponseDelegate;
import app.chat.adapter.delegate.ReceivedMessageDelegate;
import app.chat.adapter.delegate.SentMessageDelegate;
import app.chat.adapter.delegate.UserCardItemDelegate;
import app.chat.recycler.handlers.GifMessageHandler;
import app.chat.recycler.handlers.HandlerGroup;
import app.chat.recycler.handlers.HandlerList;
import app.chat.recycler.handlers.HtmlMessageHandler;
import app.chat.recycler.handlers.ImageMessageHandler;
import app.chat.recycler.handlers.MessageHandler;
import app.chat.recycler.handlers.StickerMessageHandler;
import app.chat.recycler.handlers.TextMessageHandler;
import app.chat.recycler.handlers.VimeoMessageHandler;
import app.chat.recycler.handlers.YoutubeMessageHandler;
import chat.model.StringHolder;
import app.chat.photoupload.ChatEvent;
import app.chat.photoupload.PhotoUploadSession;
import app.chat.ui.BlockedHandler;
import app.chat.ui.BlockedInputHandler;
import b2.b.a.s0.drafts.DraftRepository;
import b2.b.a.s0.drafts.DraftSource;
import app.conversation.navigation.IntentProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.messages.QuickResponse;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;
import pl.privozo.sympatia.messenger.chat.recycler.messagehandlers.AddMainPhotoMessageHandler;
import pl.privozo.sympatia.messenger.chat.recycler.messagehandlers.VideoCallRequestHandler;
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

@Module
public final class ChatModule {

    /**
     * Returned by provideActivity and used as the ViewModelProviders owner, so MisatroViewModel is
     * scoped to this activity.
     */
    public final AppCompatActivity activity;
    public final ChatView chatView;
    public final String username;
    /**
     * provideChatPresenter passes only its name string on, while MessengerDi reads the same name
     * to decide whether a cached chat component can be reused.
     */
    public final StringHolder md5Provider;
    /**
     * Primitive, so the Kotlin null checks skip it; ExitOnProfileProvider boxes it to Boolean.
     */
    public final boolean exitOnProfile;
    public final MessageInputView.OnMessageActionListener onMessageAction;
    /**
     * Null until either quick-response method runs; after that both return this one
     * PublishSubject, so items sent through the Subject binding reach subscribers of the
     * Observable binding.
     */
    public PublishSubject<QuickResponse> quickResponseBus;

    /**
     * Every reference parameter is checked before any field is set, so a null argument throws and
     * leaves no half-built module.
     */
    public ChatModule(AppCompatActivity activity, ChatView chatView, String username, StringHolder md5Provider, boolean exitOnProfile, MessageInputView.OnMessageActionListener onMessageAction) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(chatView, "chatView");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(md5Provider, "md5Provider");
        Intrinsics.checkNotNullParameter(onMessageAction, "onMessageAction");

        this.activity = activity;
        this.chatView = chatView;
        this.username = username;
        this.md5Provider = md5Provider;
        this.exitOnProfile = exitOnProfile;
        this.onMessageAction = onMessageAction;
    }

    @Provides
    public final Activity provideActivity() {
        return this.activity;
    }

    @Provides
    public final ChatPresenter provideChatPresenter() {
        // Builds a new presenter on each call from the view, the username and the raw md5 string;
        // the DoubleCheck wrapper in ChatComponent makes it one per component.
        return new ChatPresenterImpl(this.chatView, this.username, this.md5Provider.name);
    }

    @Provides
    public final BlockedHandler provideConversationErrorHandler(Activity activity, IntentProvider intentProvider) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(intentProvider, "intentProvider");

        return new BlockedInputHandler(activity, intentProvider);
    }

    @Provides
    public final boolean provideExitOnProfile() {
        return this.exitOnProfile;
    }

    @Provides
    public final DraftSource provideMessageDraftStore(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // The repository receives the application context, so it is never handed the activity
        // itself.
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        return new DraftRepository(applicationContext);
    }

    @Provides
    public final HandlerGroup provideMessageHandlerManager() {
        // Nine fresh handler instances per call; listOf keeps this order, with TextMessageHandler
        // last, and HandlerList is given the list as built.
        List<MessageHandler> initialElements = CollectionsKt.listOf(
                new ImageMessageHandler(),
                new GifMessageHandler(),
                new StickerMessageHandler(),
                new HtmlMessageHandler(),
                new YoutubeMessageHandler(),
                new VimeoMessageHandler(),
                new AddMainPhotoMessageHandler(),
                new VideoCallRequestHandler(),
                new TextMessageHandler());

        return new HandlerList(initialElements);
    }

    @Provides
    public final MessageInputView.OnMessageActionListener provideOnMessageActionListener() {
        return this.onMessageAction;
    }

    @Provides
    public final ChatEvent providePhotoUploader() {
        // Returns a new PhotoUploadSession on every call; nothing in the module caches it.
        return new PhotoUploadSession();
    }

    @Provides
    public final Observable<QuickResponse> provideQuickResponseObservable() {
        // Create-if-null step shared with provideQuickResponseSubject: whichever method runs first
        // creates the subject, and the other then finds and returns the same one.
        if (quickResponseBus == null) {
            PublishSubject<QuickResponse> create = PublishSubject.create();
            Intrinsics.checkNotNullExpressionValue(create, "PublishSubject.create()");
            quickResponseBus = create;
        }
        PublishSubject<QuickResponse> publishSubject = quickResponseBus;
        // The field was assigned just above when it was null, so this returns the bus and the
        // exception line is not reached.
        if (publishSubject != null) return publishSubject;
        Intrinsics.throwUninitializedPropertyAccessException("quickResponseBus");
        throw null;
    }

    @Provides
    public final Subject<QuickResponse> provideQuickResponseSubject() {
        // Same lazy creation as the Observable method; returning the Subject type lets callers
        // push QuickResponse items with onNext.
        if (quickResponseBus == null) {
            PublishSubject<QuickResponse> create = PublishSubject.create();
            Intrinsics.checkNotNullExpressionValue(create, "PublishSubject.create()");
            quickResponseBus = create;
        }
        PublishSubject<QuickResponse> publishSubject = quickResponseBus;
        if (publishSubject != null) return publishSubject;
        Intrinsics.throwUninitializedPropertyAccessException("quickResponseBus");
        throw null;
    }

    @Provides
    public final MisatroViewModel provideSendMisatroAnswerViewModel() {
        // ViewModelProviders.of keeps one MisatroViewModel per activity, so repeated calls for the
        // same activity return the same instance, retained across configuration changes.
        ViewModel viewModel = ViewModelProviders.of(activity).get(MisatroViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac…werViewModel::class.java)");
        return (MisatroViewModel) viewModel;
    }

    @Provides
    public final StringHolder provideUserMd5Provider() {
        return this.md5Provider;
    }

    /**
     * Builds fresh delegates on every call; the integer keys are passed unchanged to
     * DelegatingViewHolderManager.
     */
    @Provides
    public final ViewHolderManager providesViewHolderManager() {
        // Keys 0 to 9 each map to one delegate. mapOf keeps the last pair when a key repeats, so a
        // duplicated key would silently drop a delegate.
        Map delegates = MapsKt.mapOf(
              TuplesKt.to(0, new ReceivedMessageDelegate()),
              TuplesKt.to(1, new SentMessageDelegate()),
              TuplesKt.to(2, new DateItemDelegate()),
              TuplesKt.to(3, new UserCardItemDelegate()),
              TuplesKt.to(4, new ProgressItemDelegate()),
              TuplesKt.to(5, new MisatroReceivedDelegate()),
              TuplesKt.to(6, new MisatroSentDelegate()),
              TuplesKt.to(7, new CallEndedDelegate()),
              TuplesKt.to(8, new EmptyChatDelegate()),
              TuplesKt.to(9, new QuickResponseDelegate()));

        return new DelegatingViewHolderManager(delegates);
    }
}
