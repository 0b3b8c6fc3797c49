package pl.privozo.sympatia.api.configuration;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Each get() builds a new interceptor, taking Context and Gson from their providers at that
 * moment.
 */
public final class TokenValidationInterceptor_Factory implements Provider<TokenValidationInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public TokenValidationInterceptor_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenValidationInterceptor get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static TokenValidationInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new TokenValidationInterceptor_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds the interceptor directly from the given values, with no providers.
   */
  public static TokenValidationInterceptor newInstance(Context context, Gson gson) {
    return new TokenValidationInterceptor(context, gson);
  }
}
