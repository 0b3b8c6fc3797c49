/*
 * Shared stateless RxJava error handler that discards every Throwable it receives, so failed
 * streams end silently.
 */
package app.bingo.play;

import io.reactivex.rxjava3.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer<Throwable> {

  public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

  @Override public void accept(Throwable throwable) {
    // errors are ignored
  }
}
