/*
 * Immutable Gson-mapped holder for one non-null string, written under the JSON key "id", compared
 * and hashed by that string alone.
 */
package app.call.signaling;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DataIdModel {
    @SerializedName("id")
    public final String id;

    public DataIdModel(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object instance) {
        if (this == instance) {
            return true;
        }
        if (!(instance instanceof DataIdModel)) {
            return false;
        }
        DataIdModel other = (DataIdModel) instance;
        return Intrinsics.areEqual(this.id, other.id);
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, which keeps hashCode consistent with equals; a null id
        // hashes to 0.
        int hash = this.id != null ? this.id.hashCode() : 0;
        return hash;
    }

    @Override
    public String toString() {
        return "DataIdModel(id=" + id + ")";
    }
}
