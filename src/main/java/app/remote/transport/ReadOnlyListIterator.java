/*
 * Iterates a zzbm list both ways without changing it; position is a cursor between elements: next
 * reads at position then advances, previous steps back then reads.
 */
package app.remote.transport;

import com.google.android.gms.internal.mlkit_vision_face.zzbm;

import java.util.NoSuchElementException;

import vendor.common.base.util.CameraRoutines;

public final class ReadOnlyListIterator extends BaseListIterator {
    public final zzbm list;
    public final int size;
    public int position;

    public ReadOnlyListIterator(zzbm list, int index) {

        // size is fixed here, so later bounds checks ignore any size change of the list; index may
        // equal size, placing the cursor after the last element.
        this.size = list.size();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(CameraRoutines.formatIndexMessage(index, this.size, "index"));
        }
        this.position = index;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            zzbm source = this.list;
            int current = this.position;
            this.position = current + 1;
            return source.get(current);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            zzbm source = this.list;
            this.position--;
            return source.get(this.position);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Position 0 gives -1 here, matching hasPrevious being false.
        return this.position - 1;
    }
}
