/*
 * Passes the outcome of the Firebase token task to the fetcher's SingleSubject. The token goes on
 * success and the task's exception otherwise, which ends the single returned by obtainPushToken.
 */
package app.push;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseTokenCompleteListener<TResult> implements OnCompleteListener<String> {
   public final TokenFetcher fetcher;

   public FirebaseTokenCompleteListener(TokenFetcher fetcher) {
      this.fetcher = fetcher;
   }

   @Override
   public final void onComplete(Task<String> task) {
      Intrinsics.checkNotNullParameter(task, "it");
      if (task.isSuccessful()) {
         this.fetcher.subject.onSuccess(task.getResult());
      } else {
         this.fetcher.subject.onError(task.getException());
      }

   }
}
