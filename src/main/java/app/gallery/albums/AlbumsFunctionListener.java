/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer by passing each value to it; the
 * function's return value is discarded.
 */
package app.gallery.albums;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Passes each received value to the wrapped function.
 */
public final class AlbumsFunctionListener implements Consumer {

  public final Function1 function;

  public AlbumsFunctionListener(final Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(final Object value) {
    function.invoke(value);
  }
}
