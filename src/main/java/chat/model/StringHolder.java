/*
 * Mutable box holding one name string, which may be null.
 */
package chat.model;

public final class StringHolder {
    public String name;

    public StringHolder(String name) {
        this.name = name;
    }
}
