/*
 * Shared stateless RxJava error handler for the session data request made after a vote; it
 * discards every error.
 */
package app.bingo.play;

import io.reactivex.rxjava3.functions.Consumer;

public final class SessionDataErrorConsumer implements Consumer<Throwable> {

  public static final SessionDataErrorConsumer INSTANCE = new SessionDataErrorConsumer();

  @Override public void accept(Throwable throwable) {
    // errors are ignored
  }
}
