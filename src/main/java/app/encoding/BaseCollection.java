/*
 * Empty generic base class with no members; ObjectArrayList extends it.
 */
package app.encoding;

public class BaseCollection<E> {
}
