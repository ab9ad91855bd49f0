/*
 * Supplies the OkHttpClient.Builder marked with the H19HttpClientBuilder qualifier by passing the
 * application Context, a HostSelectionInterceptor and an HttpLoggingInterceptor to
 * NetworkModule.provideHole19HttpBuilder. Its only difference in inputs from the
 * SimpleHttpClientBuilder factory is the host selection interceptor. get() resolves all three
 * providers and defers to the static helper, which makes the module call, and create just wraps
 * the constructor.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.dramebex.hole19.data.network.interceptors.HostSelectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * H19HttpClientBuilder names the builder produced here and ApplicationContext qualifies its
 * Context dependency, so a request for an unqualified OkHttpClient.Builder does not match this
 * binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dramebex.hole19.di.H19HttpClientBuilder",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideHole19HttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideHole19HttpBuilderFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Providers are read in argument order, Context, then host selection interceptor, then logging
    // interceptor, each time get() runs.
    return provideHole19HttpBuilder(module, contextProvider.get(), hostSelectionInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHole19HttpBuilderFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideHole19HttpBuilderFactory(module, contextProvider, hostSelectionInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient.Builder provideHole19HttpBuilder(NetworkModule instance,
      Context context, HostSelectionInterceptor hostSelectionInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return instance.provideHole19HttpBuilder(context, hostSelectionInterceptor, httpLoggingInterceptor);
  }
}
