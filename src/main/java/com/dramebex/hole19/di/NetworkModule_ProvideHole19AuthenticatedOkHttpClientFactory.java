/*
 * Supplies an OkHttpClient that NetworkModule builds from the session preferences, the token
 * refresh use case and a base OkHttpClient. create() wires the three providers into a factory.
 * get() resolves each of them in argument order and passes the results to the static
 * provideHole19AuthenticatedOkHttpClient, which calls NetworkModule.INSTANCE. Because it holds
 * providers rather than instances, none of these dependencies is built until get() runs.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.preferences.SessionPreferences;
import com.dramebex.hole19.uilegacy.authentication.session.oauth.RefreshSessionTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Declares the binding singleton-scoped, yet get() itself caches nothing and builds through
 * NetworkModule on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dramebex.hole19.di.H19AuthenticatedHttpClient",
  "com.dramebex.hole19.di.H19HttpBaseClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideHole19AuthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public final Provider<RefreshSessionTokenUseCase> refreshSessionTokenUseCaseProvider;

  public final Provider<OkHttpClient> hole19HttpClientProvider;

  public NetworkModule_ProvideHole19AuthenticatedOkHttpClientFactory(
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<RefreshSessionTokenUseCase> refreshSessionTokenUseCaseProvider,
      Provider<OkHttpClient> hole19HttpClientProvider) {
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.refreshSessionTokenUseCaseProvider = refreshSessionTokenUseCaseProvider;
    this.hole19HttpClientProvider = hole19HttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHole19AuthenticatedOkHttpClient(sessionPreferencesProvider.get(), refreshSessionTokenUseCaseProvider.get(), hole19HttpClientProvider.get());
  }

  public static NetworkModule_ProvideHole19AuthenticatedOkHttpClientFactory create(
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<RefreshSessionTokenUseCase> refreshSessionTokenUseCaseProvider,
      Provider<OkHttpClient> hole19HttpClientProvider) {
    return new NetworkModule_ProvideHole19AuthenticatedOkHttpClientFactory(sessionPreferencesProvider, refreshSessionTokenUseCaseProvider, hole19HttpClientProvider);
  }

  // Static entry point for callers that already hold the three objects; it adds no checks of its
  // own.
  public static OkHttpClient provideHole19AuthenticatedOkHttpClient(
      SessionPreferences sessionPreferences,
      RefreshSessionTokenUseCase refreshSessionTokenUseCase, OkHttpClient hole19HttpClient) {
    return NetworkModule.INSTANCE.provideHole19AuthenticatedOkHttpClient(sessionPreferences, refreshSessionTokenUseCase, hole19HttpClient);
  }
}
