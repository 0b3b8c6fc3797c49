/*
 * Object array storage starting at 4 slots; ensureCapacity enlarges it or, when forceCopy is set,
 * swaps in a copy.
 */
package app.remote.transport;

import java.util.Arrays;

public final class GrowableArray extends AccountDeletionFragment {
    // Set when the backing array must be copied before it is changed.
    public boolean forceCopy;
    public Object[] value;
    public int size;

    public GrowableArray() {
        this.value = new Object[4];
        this.size = 0;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] current = this.value;
        int length = current.length;
        if (length < minCapacity) {
            // Grows to about 1.5 times plus one; if still short, to twice the highest power of two
            // below minCapacity: length 4, minCapacity 20 gives 7, then 32.
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            this.value = Arrays.copyOf(current, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
            forceCopy = false;
        } else if (forceCopy) {
            this.value = (Object[]) current.clone();
            forceCopy = false;
        }
    }

}
