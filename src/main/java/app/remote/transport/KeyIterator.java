/*
 * Wraps an iterator via MappingIterator; transform maps each Map.Entry to its key, raising
 * ClassCastException for other elements.
 */
package app.remote.transport;

import java.util.Iterator;
import java.util.Map;

public final class KeyIterator extends MappingIterator {
  public KeyIterator(Iterator iterator) {
    super(iterator);
  }

  @Override
  public final Object transform(Object obj) {
    return ((Map.Entry<?, ?>) obj).getKey();
  }
}
