/*
 * Shared stateless RxJava error handler that discards every Throwable it receives, so failed
 * streams end silently.
 */
package app.bingo.play;

import io.reactivex.rxjava3.functions.Consumer;

public final class SwallowErrorConsumer implements Consumer<Throwable> {

  public static final SwallowErrorConsumer INSTANCE = new SwallowErrorConsumer();

  @Override public void accept(Throwable throwable) {
    // errors are ignored
  }
}
