/*
 * Provider that builds PushTokenPrefs through PushModule from an injected context provider.
 */
package app.push.di;

import android.content.Context;

import app.push.PushTokenPrefs;

import java.util.Objects;

import javax.inject.Provider;

public final class PushPrefsFactory implements Provider {
  public final PushModule module;

  public final Provider<Context> contextProvider;

  public PushPrefsFactory(PushModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls the module on every get and caches nothing in this class. A null result fails with a
   * NullPointerException that carries the given message.
   */
  @Override
  public Object get() {
    PushTokenPrefs result = module.providePushTokenPrefs(contextProvider.get());
    Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
