/*
 * Immutable Gson-mapped envelope that carries a signal from one party to another, with an optional
 * status flag. from and to are always required. signal and status may be null, either because null
 * was passed or because the constructor mask forces the default. Equality and hashing cover all
 * four fields.
 */
package app.call.signaling;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignalMessage {
    @SerializedName("from") public final String from;
    @SerializedName("to") public final String to;
    @SerializedName("signal") public final SignalModel signal;
    @SerializedName("status") public final Boolean status;

    // Bits of the mask select the default (null) values: bit 2 for signal, bit 3 for status.
    public SignalMessage(String from, String to, SignalModel signal, Boolean status, int bitMask) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        // Bits 0 and 1 are ignored. For example, a mask of 12 makes both signal and status null
        // whatever was passed in, while 0 keeps both arguments as given.
        if ((bitMask & 4) != 0) {
            signal = null;
        }
        if ((bitMask & 8) != 0) {
            status = null;
        }
        this.from = from;
        this.to = to;
        this.signal = signal;
        this.status = status;
    }

    @Override
    public boolean equals(Object instance) {
        if (this == instance) {
            return true;
        }
        if (!(instance instanceof SignalMessage)) {
            return false;
        }
        SignalMessage other = (SignalMessage) instance;
        return Intrinsics.areEqual(this.from, other.from)
                && Intrinsics.areEqual(this.to, other.to)
                && Intrinsics.areEqual(this.signal, other.signal)
                && Intrinsics.areEqual(this.status, other.status);
    }

    @Override
    public int hashCode() {
        // The four field hashes are chained with the factor 31, in the same order as equals
        // compares them; null fields add 0.
        int hash = this.from != null ? this.from.hashCode() : 0;
        int i = (hash * 31) + (this.to != null ? this.to.hashCode() : 0);
        int result = (i * 31) + (this.signal != null ? this.signal.hashCode() : 0);
        return (result * 31) + (this.status != null ? this.status.hashCode() : 0);
    }

    @Override
public String toString() {
    // The text starts with "BaseModel", not the class name.
    return "BaseModel(from=" + this.from + ", to=" + this.to + ", signal=" + this.signal + ", status=" + this.status + ")";
    }
}
