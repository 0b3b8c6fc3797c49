package app.encoding;

import java.util.Arrays;

public final class ObjectArrayList extends BaseCollection {
    public Object[] elements = new Object[4];
    public boolean shared = false;
    /**
     * The starting capacity is 4 even though size is 0.
     */
    public int size = 0;

    // Grows by about 1.5x (or to a power of two if that is not enough);
    // a shared array is copied before it may be written.
    public final void ensureCapacity(int newSize) {
        Object[] current = this.elements;
        int length = current.length;
        if (length < newSize) {
            // Example: length 4 and newSize 5 give 4/2 + 4 + 1 = 7.
            int i = (length >> 1) + length + 1;
            if (i < newSize) {
                // Example: length 4 and newSize 20 give highestOneBit(19) = 16, so the new
                // capacity is 32.
                int highestOneBit = Integer.highestOneBit(newSize - 1);
                i = highestOneBit + highestOneBit;
            }
            // Growth past the int range wraps negative, so the capacity is clamped to
            // Integer.MAX_VALUE.
            if (i < 0) {
                i = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(current, i);
            this.shared = false;
        } else if (this.shared) {
            this.elements = (Object[]) current.clone();
            this.shared = false;
        }
    }
}
