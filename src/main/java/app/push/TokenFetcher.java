/*
 * Runs when the single from obtainPushToken is subscribed. Each subscription starts a Firebase
 * getToken request, whose completion listener settles the subject held here.
 */
package app.push;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.SingleSubject;

import kotlin.jvm.internal.Intrinsics;

public final class TokenFetcher<T> implements Consumer<Disposable> {
   /**
    * Public so that FirebaseTokenCompleteListener can deliver the token or error to it.
    */
   public final SingleSubject subject;

   public TokenFetcher(SingleSubject subject) {
      this.subject = subject;
   }

   @Override
   public final void accept(Disposable disposable) {
      FirebaseMessaging instance;
      instance = FirebaseMessaging.getInstance();
      Intrinsics.checkNotNullExpressionValue(instance, "FirebaseMessaging.getInstance()");
      // The Disposable argument is not used, so disposing the subscription does not stop this
      // request.
      instance.getToken().addOnCompleteListener(new FirebaseTokenCompleteListener(this));
   }
}
