/*
 * Provider that resolves the context, request factory, token manager and prefs providers and hands
 * their values to PushModule to build the NotificationCallback.
 */
package app.push.di;

import android.content.Context;

import app.push.NotificationCallback;
import app.push.PushTokenPrefs;

import java.util.Objects;

import javax.inject.Provider;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.TokenManager;

public final class PushTokenManagerFactory implements Provider {
  public final PushModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ReactiveRequestFactory> requestFactoryProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<PushTokenPrefs> prefsProvider;

  /**
   * Stores the module and the four providers without calling any of them; the providers are
   * resolved only in get.
   */
  public PushTokenManagerFactory(PushModule module,
      Provider<Context> contextProvider,
      Provider<ReactiveRequestFactory> requestFactoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<PushTokenPrefs> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Each get calls every provider once, in argument order, and then calls the module, so nothing
   * is cached here. A null from the module fails with a NullPointerException that carries the
   * given message.
   */
  @Override
  public Object get() {
    NotificationCallback result = module.providePushTokenManager(contextProvider.get(), requestFactoryProvider.get(), tokenManagerProvider.get(), prefsProvider.get());
    Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
