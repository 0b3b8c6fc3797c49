/*
 * Immutable Gson-mapped signal payload. It holds a type string, an SDP string, an optional ICE
 * candidate and a renegotiate flag, and any of these can be null. A flag mask in the main
 * constructor forces chosen fields to null. The no-argument constructor uses that mask to build an
 * all-null instance. Equality and hashing cover all four fields.
 */
package app.call.signaling;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignalModel {
    @SerializedName("type")

    public final String type;

    @SerializedName("sdp")

    public final String sdp;

    @SerializedName("candidate")

    public final IceCandidateModel candidate;

    // Bits 0 to 3 of the flags select the default (null) type, sdp, candidate and renegotiate.
    public SignalModel(String type, String sdp, IceCandidateModel candidate, Boolean renegotiate, int blockFlag) {
        // No null checks are made here, so any field may also be null simply because null was
        // passed with its bit clear.
        if ((blockFlag & 1) != 0) {
            type = null;
        }
        if ((blockFlag & 2) != 0) {
            sdp = null;
        }
        if ((blockFlag & 4) != 0) {
            candidate = null;
        }
        int renegotiateFlag = blockFlag & 8;
        this.type = type;
        this.sdp = sdp;
        this.candidate = candidate;
        // Bit 3 selects the default (null) renegotiate.
        this.renegotiate = (renegotiateFlag != 0) ? null : renegotiate;
    }

    /**
     * The value 15 sets all four bits, so every field is null and the null arguments passed here
     * are overridden anyway.
     */
    public SignalModel() {
        this(null, null, null, null, 15);
    }

    /**
     * Although it is declared after the constructors, this final field is still assigned exactly
     * once, in the main constructor.
     */
    @SerializedName("renegotiate")

    public final Boolean renegotiate;
        
    @Override
    public boolean equals(Object instance) {
        if (this == instance) {
            return true;
        }
        if (!(instance instanceof SignalModel)) {
            return false;
        }
        SignalModel other = (SignalModel) instance;
        return Intrinsics.areEqual(this.type, other.type)
                && Intrinsics.areEqual(this.sdp, other.sdp)
                && Intrinsics.areEqual(this.candidate, other.candidate)
                && Intrinsics.areEqual(this.renegotiate, other.renegotiate);
    }

    @Override
    public int hashCode() {
        // Same 31-based chain as equals order: ((type*31+sdp)*31+candidate)*31+renegotiate, with 0
        // for each null field.
        int A = (type != null) ? type.hashCode() : 0;
        int B = (sdp != null) ? sdp.hashCode() : 0;
        int C = A * 31 + B;
        int D = (candidate != null) ? candidate.hashCode() : 0;
        int E = (renegotiate != null) ? renegotiate.hashCode() : 0;
        int P = C * 31 + D;
        P = P * 31 + E;
        return P;
    }

    @Override
    public String toString() {
        return "SignalModel(type=" + type
                + ", sdp=" + sdp
                + ", candidate=" + candidate
                + ", renegotiate=" + renegotiate
                + ")";
    }
}
