/*
 * Shared stateless RxJava error handler for the session refresh made after a match; it discards
 * every error.
 */
package app.bingo.play;

import io.reactivex.rxjava3.functions.Consumer;

public final class SessionRefreshErrorConsumer implements Consumer<Throwable> {

  public static final SessionRefreshErrorConsumer INSTANCE = new SessionRefreshErrorConsumer();

  @Override public void accept(Throwable throwable) {
    // errors are ignored
  }
}
