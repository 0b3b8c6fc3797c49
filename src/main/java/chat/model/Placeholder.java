/*
 * An empty marker class; instances compare by identity alone.
 */
package chat.model;

public final class Placeholder {
}
