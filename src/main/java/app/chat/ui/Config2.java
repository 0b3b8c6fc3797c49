/*
 * A class with one static instance and no other members.
 */
package app.chat.ui;

public final class Config2 {
    public static final Config2 INSTANCE = new Config2();

    private Config2() {
    }
}
