/*
 * Holds a static, writable Placeholder field, null until assigned, and one shared instance.
 */
package app.chat.ui;

public final class ChatSingleton {
    public static final ChatSingleton INSTANCE = new ChatSingleton();
    public static Placeholder placeholder;

    private ChatSingleton() {
    }
}
