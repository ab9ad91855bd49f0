/*
 * Supplies an OkHttpClient by resolving a base OkHttpClient and an OttoResponseVersionInterceptor
 * from their providers and handing both to NetworkModule.provideAuthenticatedLongTimeoutClient.
 * The constructor and create() only store the two providers, and get() reads them at the moment a
 * client is needed. The static provideAuthenticatedLongTimeoutClient lets a caller that already
 * holds both objects build the same client without providers.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.interceptors.OttoResponseVersionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Marks the binding as singleton-scoped, but this class keeps no instance itself, so every get()
 * calls into NetworkModule again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dramebex.hole19.di.H19LongTimeoutHttpClient",
  "com.dramebex.hole19.di.H19AuthenticatedHttpClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideAuthenticatedLongTimeoutClientFactory implements Factory<OkHttpClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<OttoResponseVersionInterceptor> responseVersionInterceptorProvider;

  public NetworkModule_ProvideAuthenticatedLongTimeoutClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OttoResponseVersionInterceptor> responseVersionInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.responseVersionInterceptorProvider = responseVersionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved on each call, client first, so a failure in either one surfaces
    // here before the module method runs.
    return provideAuthenticatedLongTimeoutClient(okHttpClientProvider.get(), responseVersionInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthenticatedLongTimeoutClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OttoResponseVersionInterceptor> responseVersionInterceptorProvider) {
    return new NetworkModule_ProvideAuthenticatedLongTimeoutClientFactory(okHttpClientProvider, responseVersionInterceptorProvider);
  }

  public static OkHttpClient provideAuthenticatedLongTimeoutClient(
      OkHttpClient okHttpClient,
      OttoResponseVersionInterceptor responseVersionInterceptor) {
    return NetworkModule.INSTANCE.provideAuthenticatedLongTimeoutClient(okHttpClient, responseVersionInterceptor);
  }
}
