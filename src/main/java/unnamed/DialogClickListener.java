/*
 * Handles Material Dialogs button callbacks, with the branch fixed by type. Type 0 asks the chat
 * presenter to blacklist the chat partner and marks the view as blacklisted at once. Type 1
 * deletes the current conversation. Type 2 dismisses the dialog, removes the push token if one is
 * current and unexpired, and logs out after a short delay. Each branch's main request subscription
 * goes into the owning presenter's or fragment's CompositeDisposable, and results come back
 * through small consumer objects that wrap that owner.
 */
package unnamed;

import android.util.Log;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.chat.photoupload.AddToBlackListConsumer;
import app.chat.photoupload.LambdaInvokeConsumerB;
import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;
import app.push.NotificationCallback;
import app.push.PushTokenDeleteAction;
import app.push.PushTokenRepository;
import app.settings.fragments.AccountSettingsFragment;
import app.settings.fragments.FunctionConsumer;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;
import pl.privozo.sympatia.messenger.chat.presenter.OnDeleteFailed;
import pl.privozo.sympatia.messenger.chat.presenter.OnDeleteSuccess;
import pl.privozo.sympatia.settings.fragment.LogoutSuccessHandler;
import pl.privozo.sympatia.settings.fragment.LogoutErrorHandler;

public final class DialogClickListener implements MaterialDialog.SingleButtonCallback {
    /**
     * 0 blacklist, 1 delete conversation, 2 logout. Any other value throws a NullPointerException.
     */
    public final int type;
    /**
     * A ChatFragment for types 0 and 1, and an AccountSettingsFragment for type 2.
     */
    public final Object target;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    throw null;
                }
                // A null dialog or action throws before any work is done. The names passed are
                // only labels used in the exception message.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(action, "which");
                dialog.dismiss();
                AccountSettingsFragment fragment = (AccountSettingsFragment) this.target;
                int requestCodeRestart = AccountSettingsFragment.REQUEST_CODE_RESTART;
                fragment.showProgressBar();
                CoreComponent component = Injector.obtainBaseComponent();
                Intrinsics.checkNotNullExpressionValue(component, "BaseInjector.obtainBaseComponent()");
                // The push manager from the component is cast through NotificationCallback to
                // PushTokenRepository, so a different implementation fails with
                // ClassCastException.
                PushTokenRepository repository = (PushTokenRepository) (NotificationCallback) ((CoreComponentImpl) component).pushManager.get();
                // Token removal runs only when a token exists and has not expired. For example, a
                // null token just logs and skips, and logout continues either way.
                if (repository.tokenManager.getCurrentToken() != null && !repository.tokenManager.hasTokenExpired()) {
                    // This subscription is separate from the logout chain below, so neither
                    // request waits for the other.
                    repository.obtainPushToken().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(new PushTokenDeleteAction(repository));
                } else {
                    Log.d(PushTokenRepository.class.getSimpleName(), "User is not logged in, cannot unregister token");
                }
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = fragment.disposables;
                // delaySubscription postpones the logout request by 300 ms after subscribe, not
                // after token removal finishes.
                io.reactivex.rxjava3.core.Single logoutSingle = fragment.reactiveRequestFactory.logout().delaySubscription(300L, TimeUnit.MILLISECONDS);
                LogoutSuccessHandler successFunction = new LogoutSuccessHandler(fragment);
                FunctionConsumer successConsumer = new FunctionConsumer(successFunction);
                LogoutErrorHandler errorFunction = new LogoutErrorHandler(fragment);
                // Success and error go to LogoutSuccessHandler and LogoutErrorHandler, each
                // wrapped in a FunctionConsumer. Disposing the fragment's container drops both
                // callbacks.
                disposables.add(logoutSingle.subscribe(successConsumer, new FunctionConsumer(errorFunction)));
                return;
            }
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(action, "which");
            ChatPresenterImpl presenter = (ChatPresenterImpl) ((ChatFragment) this.target).presenter;
            Objects.requireNonNull(presenter);
            // When conversationId is null the list stays empty, and deleteConversations is still
            // called with no ids.
            ArrayList<String> conversationIds = new ArrayList<>();
            String conversationId = presenter.conversationId;
            if (conversationId != null) {
                conversationIds.add(conversationId);
            }
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = presenter.disposables;
            io.reactivex.rxjava3.core.Single deleteSingle = presenter.requestFactory.deleteConversations(conversationIds);
            OnDeleteSuccess successFunction = new OnDeleteSuccess(presenter);
            LambdaInvokeConsumerB successConsumer = new LambdaInvokeConsumerB(successFunction);
            OnDeleteFailed errorFunction = new OnDeleteFailed(presenter);
            disposables.add(deleteSingle.subscribe(successConsumer, new LambdaInvokeConsumerB(errorFunction)));
            return;
        }
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(action, "which");
        ChatPresenterImpl presenter = (ChatPresenterImpl) ((ChatFragment) this.target).presenter;
        // showInBlacklist(true) runs right after subscribing, so the view shows the blacklisted
        // state before the server answers. ErrorConsumer type 3 receives any failure.
        presenter.disposables.add(presenter.requestFactory.addToBlacklist(presenter.chatUsername).subscribe(new AddToBlackListConsumer(presenter), new ErrorConsumer(3, presenter)));
        ((ChatFragment) presenter.view).showInBlacklist(true);
    }

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
