/*
 * Immutable Gson-mapped ICE candidate with a media line index, a media id and the candidate text.
 * Two instances are equal only when all three fields match, and the hash mixes the same three
 * fields.
 */
package app.call.signaling;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class IceCandidateModel {

    /**
     * A primitive int, so it can never be null; Gson fills it from the JSON key of the same name.
     */
    @SerializedName("sdpMLineIndex")

    public final int sdpMLineIndex;

    @SerializedName("sdpMid")

    public final String sdpMid;

    @SerializedName("candidate")

    public final String candidate;

    /**
     * Both strings must be non-null or the checks throw before any field is set; the index is
     * taken as given with no range check.
     */
    public IceCandidateModel(int sdpMLineIndex, String sdpMid, String candidate) {
        Intrinsics.checkNotNullParameter(sdpMid, "sdpMid");
        Intrinsics.checkNotNullParameter(candidate, "candidate");
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdpMid = sdpMid;
        this.candidate = candidate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IceCandidateModel)) {
            return false;
        }
        IceCandidateModel other = (IceCandidateModel) obj;
        if (sdpMLineIndex != other.sdpMLineIndex) return false;
        if (!Intrinsics.areEqual(sdpMid, other.sdpMid)) return false;
        return Intrinsics.areEqual(candidate, other.candidate);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash; for index 1 with field hashes
        // h1 and h2 the result is (1*31+h1)*31+h2.
        int result = sdpMLineIndex;
        result = result * 31 + (sdpMid != null ? sdpMid.hashCode() : 0);
        result = result * 31 + (candidate != null ? candidate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IceCandidateModel(sdpMLineIndex=" + sdpMLineIndex
                + ", sdpMid=" + sdpMid
                + ", candidate=" + candidate
                + ")";
    }
}
