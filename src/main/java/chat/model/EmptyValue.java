/*
 * All instances are equal to one another and share hash code zero.
 */
package chat.model;

public final class EmptyValue {
    public boolean equals(Object obj) {
        if (obj instanceof EmptyValue) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 0;
    }
}
