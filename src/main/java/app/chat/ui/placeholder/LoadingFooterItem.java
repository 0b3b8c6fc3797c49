/*
 * Every instance equals every other and shares hash code 49, so footers are interchangeable in
 * lists and sets.
 */
package app.chat.ui.placeholder;

public final class LoadingFooterItem {
    @Override
    public boolean equals(Object other) {
        return (other instanceof LoadingFooterItem);
    }

    @Override
    public int hashCode() {
        return 49;
    }
}
