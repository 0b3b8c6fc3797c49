/*
 * Runs one of nine small UI or state updates, chosen by kind, on a target whose type depends on
 * that kind. The updates are: running a callback, removing a chat quick response and scrolling,
 * collapsing a message, hiding a preview progress bar, scrolling a list to the top, refreshing an
 * empty state, reporting a suspend success, and showing a loading state. The last one reloads the
 * onboarding prefs and publishes the stored open-mail flag. Several cases catch every Exception
 * and end quietly.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.resources.drawable.ViewIds;
import app.chat.input.search.SearchResultsObserver;
import app.chat.list.ChatAdapter;
import chat.model.MessageWrapper;
import app.chat.ui.anim.FastScrollHelper;
import app.chat.ui.conversations.ConversationListPresenter;
import settings.entries.SettingsActionEntry;
import app.util.RemoteDialogController;
import app.resources.drawable2.SuspendAccountFragment;
import app.resources.drawable2.SuspendAccountView;
import app.resources.drawable2.SuspendSuccessConsumer;
import app.sellarel.SellaRelPresenter;
import app.onboarding.tooltip.UserListOnboarding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Must be 0 to 8 and must match the target's type. A mismatch throws ClassCastException, and
     * any other kind throws NullPointerException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
       Object target = this.target;

    	   switch(this.kind) {
      	   case 0:
      		   ((Function0)target).invoke();
      		   return;
      	   case 1: {
            ChatFragment fragment = (ChatFragment)target;
            try {
               ChatAdapter adapter = fragment.adapter;
               if (adapter != null) {
                  adapter.removeQuickResponse();
                  // Runs after the quick response is removed, so the scroll target uses the new
                  // item count. With 10 items left, it scrolls toward position 10.
                  RecyclerView recycler = (RecyclerView)((ChatFragment)this.target).requireView().findViewById(ViewIds.recycler);
                  adapter = ((ChatFragment)this.target).adapter;
                  if (adapter != null) {
                     recycler.smoothScrollToPosition(adapter.getItemCount());
                     return;
                  }

                  // The uninitialized-property exception is a RuntimeException, so the catch below
                  // swallows it and a missing adapter ends the run without effect.
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }

               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            } catch (Exception e) {
               return;
            }
      	   }
      	 case 2:
      		 ((MessageWrapper)target).isExpanded = false;
      		 return;
      	 case 3: {
             SearchResultsObserver observer = (SearchResultsObserver)target;
             try {
                ProgressBar progressBar = (ProgressBar)observer.inputView.findViewById(ViewIds.progress_bar_previews);
                // A null lookup throws here, and the catch below swallows it.
                Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar_previews");
                // INVISIBLE: the bar is hidden but keeps its layout space. A failed lookup is
                // ignored.
                progressBar.setVisibility(View.INVISIBLE);
             } catch (Exception e) {
             }
             return;
      	 }
      	 case 4:
      		 ((FastScrollHelper)target).recyclerView.smoothScrollToPosition(0);
             return;
      	 case 5:
      		 ((ConversationListPresenter)target).updateEmptyState();
      		 return;
      	 case 6: {
      		 SuspendSuccessConsumer consumer = (SuspendSuccessConsumer)target;
      		 SuspendAccountView suspendView;
      		 try {
      		     suspendView = consumer.presenter.view;
      		 } catch (Exception e) {
      		     // If the presenter or its view can't be read, success is not reported.
      		     return;
      		 }
      		 // The cast is outside the try, so a view of another type throws ClassCastException to
      		 // the caller.
      		 SuspendAccountFragment fragment = (SuspendAccountFragment)suspendView;
      		 try {
                  // A failure inside successRequest is swallowed.
                  fragment.successRequest();
               } catch (Exception e) {
               }
             return;
      	 }
      	 case 7:
      		 ((SettingsActionEntry)((SellaRelPresenter)target).view).showLoading(true);
             return;
      	 case 8: {
      		 UserListOnboarding.Companion companion = UserListOnboarding.Companion;
             Context context = ((RemoteDialogController)target).context;
             // The static prefs are assigned before getPrefs reads them, so this order must be
             // kept. The prefs file is private to the app.
             Objects.requireNonNull(companion);
             Intrinsics.checkNotNullParameter(context, "context");
             SharedPreferences sharedPreferences = context.getSharedPreferences(UserListOnboarding.PREFS_NAME, Context.MODE_PRIVATE);
             Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
             Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
             UserListOnboarding.prefs = sharedPreferences;
             // A missing key reads as false, so subscribers get false until the flag has been
             // stored.
             boolean openMail = companion.getPrefs().getBoolean(UserListOnboarding.CRITERIA_OPEN_MAIL_KEY, false);
             UserListOnboarding.onboardingSubject.onNext(openMail);
             return;
      	 }
      	 default:
      		 // Any kind outside 0 to 8 throws a NullPointerException.
      		 throw null;
    	 }
   }

    public DispatchRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
