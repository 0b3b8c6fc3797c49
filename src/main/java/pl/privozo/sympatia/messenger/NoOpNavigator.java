/*
 * Implements IntentProvider so that every method first checks its parameters for null and then
 * throws NotImplementedError. As a result, no intent is ever returned. TestActivity passes an
 * instance to the messenger dependency setup, so any screen that asks it for a navigation intent
 * fails with this error.
 */
package pl.privozo.sympatia.messenger;

import android.content.Context;
import android.content.Intent;

import app.conversation.navigation.IntentProvider;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpNavigator implements IntentProvider {
    @Override
    public Intent getChangePrivacySettingsIntent(Context context) {
        // The null check comes first, so a null context fails with an error naming the parameter
        // instead of reaching the NotImplementedError.
        Intrinsics.checkNotNullParameter(context, "context");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Intent getAddMainPhotoIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Intent getActivateAccountIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Intent getBecomePremiumIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Intent getProfileIntent(String username, Context context) {
        // Both parameters are checked in declaration order, so a null username is reported even
        // when context is null too.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(context, "context");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }
}
