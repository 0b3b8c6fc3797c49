/*
 * An empty final class with no fields or methods.
 */
package app.chat.ui;

public final class Placeholder {
}
