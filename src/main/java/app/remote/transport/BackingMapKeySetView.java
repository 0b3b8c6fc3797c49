/*
 * Exposes the keys of a zzbc as a Set. size, clear and contains go straight to the backing map.
 * iterator and remove use the map returned by a() when that is non-null, and otherwise fall back
 * to BackingMapKeyIterator or to h, so changes made through the view land in the backing map.
 */
package app.remote.transport;

import com.google.android.gms.internal.mlkit_vision_face.zzbc;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class BackingMapKeySetView extends AbstractSet<Object> {
    public final zzbc backingMap;

    public BackingMapKeySetView(zzbc backingMap) {
        this.backingMap = backingMap;
    }

    public final void clear() {
        this.backingMap.clear();
    }

    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    public final Iterator<Object> iterator() {
        zzbc zzbc = this.backingMap;
        Map map = zzbc.a();
        return map != null ? map.keySet().iterator() : new BackingMapKeyIterator(zzbc);
    }

    public final boolean remove(Object obj) {
        Map map = this.backingMap.a();
        if (map != null) {
            return map.keySet().remove(obj);
        }
        zzbc zzbc = this.backingMap;
        Object removed = zzbc.h(obj);
        // The result is true only when h(obj) returns something other than the backing map's j
        // field, compared by identity.
        if (removed != zzbc.j) {
            return true;
        }
        return false;
    }

    public final int size() {
        return this.backingMap.size();
    }
}
