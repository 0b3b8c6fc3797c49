/*
 * Shared stateless RxJava error handler that discards every Throwable it receives, so failed
 * streams end silently.
 */
package app.bingo.play;

import io.reactivex.rxjava3.functions.Consumer;

public final class SkipErrorConsumer implements Consumer<Throwable> {

  public static final SkipErrorConsumer INSTANCE = new SkipErrorConsumer();

  @Override public void accept(Throwable throwable) {
    // errors are ignored
  }
}
