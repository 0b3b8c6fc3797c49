/*
 * Bundles the conversation, profile and can-send responses from one initial load into a single
 * immutable value. Equality, hashing and the text form all cover the same three fields in the same
 * order, so two models match exactly when each response equals its counterpart.
 */
package chat.model;

import pl.privozo.sympatia.api.model.response.Responses;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.internal.Intrinsics;

public final class InitialLoadModel {
    public final Responses.CanSendMessageResponse canSendResponse;
    public final Responses.GetUserConversationResponse initialMessagesResponse;
    public final Responses.GetUserProfileResponse profileResponse;

    public InitialLoadModel(Responses.GetUserConversationResponse initialMessagesResponse, Responses.GetUserProfileResponse profileResponse, Responses.CanSendMessageResponse canSendResponse) {
        // Each argument must be non-null; the checks throw with the given label, so a missing
        // profile is reported as profileRsponse.
        Intrinsics.checkNotNullParameter(initialMessagesResponse, "initialMessagesResponse");
        Intrinsics.checkNotNullParameter(profileResponse, "profileRsponse");
        Intrinsics.checkNotNullParameter(canSendResponse, "canSendResponse");
        this.initialMessagesResponse = initialMessagesResponse;
        this.profileResponse = profileResponse;
        this.canSendResponse = canSendResponse;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InitialLoadModel) {
                InitialLoadModel initialLoadModel = (InitialLoadModel) obj;
                // Field-by-field comparison with null-tolerant equality; any single mismatch makes
                // the result false.
                if (Intrinsics.areEqual(this.initialMessagesResponse, initialLoadModel.initialMessagesResponse) && Intrinsics.areEqual(this.profileResponse, initialLoadModel.profileResponse) && Intrinsics.areEqual(this.canSendResponse, initialLoadModel.canSendResponse)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Responses.GetUserConversationResponse getUserConversationResponse = this.initialMessagesResponse;
        int i = 0;
        // With component hashes a, b and c the result is (a * 31 + b) * 31 + c, that is 961a + 31b
        // + c, wrapping on int overflow; the null guards yield 0, though the constructor already
        // rejects nulls.
        int hashCode = (getUserConversationResponse != null ? getUserConversationResponse.hashCode() : 0) * 31;
        Responses.GetUserProfileResponse getUserProfileResponse = this.profileResponse;
        int hashCode2 = (hashCode + (getUserProfileResponse != null ? getUserProfileResponse.hashCode() : 0)) * 31;
        Responses.CanSendMessageResponse canSendMessageResponse = this.canSendResponse;
        if (canSendMessageResponse != null) {
            i = canSendMessageResponse.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder builder = GeneratedOutlineSupport.y("InitialLoadModel(initialMessagesResponse=");
        builder.append(this.initialMessagesResponse);
        // The label keeps the spelling profileRsponse, so anything matching on this text must use
        // that spelling.
        builder.append(", profileRsponse=");
        builder.append(this.profileResponse);
        builder.append(", canSendResponse=");
        builder.append(this.canSendResponse);
        builder.append(")");
        return builder.toString();
    }
}
