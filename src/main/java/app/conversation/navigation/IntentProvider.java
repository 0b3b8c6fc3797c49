/*
 * Navigation contract whose methods each build an Intent from a Context; only the profile intent
 * also takes a username.
 */
package app.conversation.navigation;

import android.content.Context;
import android.content.Intent;

/**
 * Provides intents for navigation.
 */

public interface IntentProvider {

    Intent getAddMainPhotoIntent(Context context);

    Intent getActivateAccountIntent(Context context);

    Intent getProfileIntent(String username, Context context);

    Intent getBecomePremiumIntent(Context context);

    Intent getChangePrivacySettingsIntent(Context context);
}
