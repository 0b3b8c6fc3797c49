/*
 * Keeps a registry of AdapterDelegate instances keyed by each delegate's viewType, and refuses a
 * second delegate under a key that is already taken.
 */
package app.adapter.delegates;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

public class DelegationAdapter<T> {
    public SparseArrayCompat<AdapterDelegate<T>> delegates;

    public DelegationAdapter() {
        super();
        this.delegates = new SparseArrayCompat<>();
    }

    public DelegationAdapter<T> addDelegate(@NonNull AdapterDelegate<T> delegate) {
        int viewType = delegate.viewType;
        // SparseArrayCompat.get returns null for an absent key, so a non-null result means the
        // type is taken; registering two delegates with viewType 3 throws on the second, and the
        // message names the delegate already stored.
        boolean alreadyRegistered = this.delegates.get(viewType) != null;
        if (alreadyRegistered) {
            throw new IllegalArgumentException(new StringBuilder().append("An AdapterDelegate is already registered for the viewType = ").append(viewType).append(". Already registered AdapterDelegate is ").append(this.delegates.get(viewType)).toString());
        }
        this.delegates.put(viewType, delegate);
        return this;
    }
}
