package app.gallery.albums;

import kotlin.jvm.functions.Function1;

import s1.f.b0.e.f;

/**
 * Passes each received value to the wrapped function.
 */
public final class AlbumsFunctionListener implements f {

  public final Function1 function;

  public AlbumsFunctionListener(final Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(final Object obj) {
    function.invoke(obj);
  }
}
