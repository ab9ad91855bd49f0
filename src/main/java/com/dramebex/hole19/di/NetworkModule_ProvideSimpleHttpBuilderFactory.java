/*
 * Supplies the OkHttpClient.Builder marked with the SimpleHttpClientBuilder qualifier by passing
 * the application Context and an HttpLoggingInterceptor to NetworkModule.provideSimpleHttpBuilder.
 * No HostSelectionInterceptor is involved, which is its only difference in inputs from the
 * H19HttpClientBuilder factory. get() resolves both providers and goes through the static helper,
 * and create wraps the constructor.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The SimpleHttpClientBuilder qualifier keeps this builder distinct from the other
 * OkHttpClient.Builder binding, and ApplicationContext qualifies the Context it receives.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dramebex.hole19.di.SimpleHttpClientBuilder",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideSimpleHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideSimpleHttpBuilderFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Both dependencies are resolved anew on each call, and this factory stores no builder between
    // calls.
    return provideSimpleHttpBuilder(module, contextProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideSimpleHttpBuilderFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideSimpleHttpBuilderFactory(module, contextProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient.Builder provideSimpleHttpBuilder(NetworkModule instance,
      Context context, HttpLoggingInterceptor httpLoggingInterceptor) {
    return instance.provideSimpleHttpBuilder(context, httpLoggingInterceptor);
  }
}
