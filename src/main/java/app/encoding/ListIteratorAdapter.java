/*
 * Walks a zzo list forward and backward with one cursor that sits between elements and ranges from
 * 0 to the size read at construction; next reads the element at the cursor and then advances,
 * while previous steps back first and then reads.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzo;

import java.util.NoSuchElementException;

import app.common.CameraRoutines;

public final class ListIteratorAdapter extends BaseListIterator {
    public int cursor;
    /**
     * Read once in the constructor, so hasNext does not see later changes to the list's size.
     */
    public final int size;
    public final zzo list;

    public ListIteratorAdapter(zzo list, int index) {
        int size = list.size();
        // The index may equal size: with size 3 and index 3, hasNext is false at once and previous
        // returns element 2.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(CameraRoutines.positionIndexMessage(index, size, "index"));
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // The cursor moves before the read, so calling previous right after next returns that
            // same element again.
            int i = this.cursor - 1;
            this.cursor = i;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }
}
