/*
 * Dagger module providing singleton push-token preferences and a singleton NotificationCallback.
 * The callback is backed by a PushTokenRepository built from the request factory, the token
 * manager and those preferences.
 */
package app.push.di;

import android.content.Context;

import app.push.NotificationCallback;
import app.push.PushTokenPrefs;
import app.push.PushTokenRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.TokenManager;

@Module
public final class PushModule {
  @Provides
  @Singleton
  public final NotificationCallback providePushTokenManager(
    Context context, 
    ReactiveRequestFactory requestFactory, 
    TokenManager tokenManager, 
    PushTokenPrefs prefs_
  ) {
    return new PushTokenRepository(requestFactory, tokenManager, prefs_);
  }

  /**
   * Singleton scope means every injection point shares one PushTokenPrefs.
   */
  @Provides
  @Singleton
  public final PushTokenPrefs providePushTokenPrefs(Context context) {
    return new PushTokenPrefs(context);
  }

}
