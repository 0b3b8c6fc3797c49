/*
 * Immutable Gson-mapped holder for one non-null string, written under the JSON key "to", compared
 * and hashed by that string alone.
 */
package app.call.signaling;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DataToModel {

    @SerializedName("to")
    public final String to;

    public DataToModel(String to) {
        Intrinsics.checkNotNullParameter(to, "to");
        this.to = to;
    }

    @Override
    public boolean equals(Object instance) {
        if (this == instance) {
            return true;
        }
        if (!(instance instanceof DataToModel)) {
            return false;
        }
        DataToModel other = (DataToModel) instance;
        return Intrinsics.areEqual(this.to, other.to);
    }

    @Override
    public int hashCode() {
        // Equal values give equal hashes, which keeps hashCode consistent with equals; a null
        // value hashes to 0.
        int hash = this.to != null ? this.to.hashCode() : 0;
        return hash;
    }

    @Override
    public String toString() {
        return "DataToModel(to=" + this.to + ")";
    }
}
