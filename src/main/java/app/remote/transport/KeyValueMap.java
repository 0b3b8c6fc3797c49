/*
 * Generic interface adding nothing to KeyValueMapBase beyond passing on its K and V type
 * parameters.
 */
package app.remote.transport;

public interface KeyValueMap<K, V> extends KeyValueMapBase<K, V> {
}
