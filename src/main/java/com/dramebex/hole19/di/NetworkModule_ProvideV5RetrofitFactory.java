/*
 * Builds the Retrofit instance for this binding by pulling an HTTP client, a Gson and an
 * EndpointManager from their providers and handing them to the NetworkModule singleton object.
 * Dagger code holds the factory, made either by the constructor or by create(), and calls get()
 * when a Retrofit is needed. get() keeps no result, so each call runs the module method again and
 * returns whatever it builds.
 */
package com.dramebex.hole19.di;

import com.google.gson.Gson;
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The singleton scope and the two qualifiers are recorded here as metadata only; nothing in this
 * class caches instances or checks qualifiers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dramebex.hole19.di.H19RetrofitApiV5",
    "com.dramebex.hole19.di.H19AuthenticatedHttpClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideV5RetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<EndpointManager> endpointProvider;

  public NetworkModule_ProvideV5RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<EndpointManager> endpointProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are resolved left to right, each once per call, before the module method
    // runs.
    return provideV5Retrofit(okHttpClientProvider.get(), gsonProvider.get(), endpointProvider.get());
  }

  public static NetworkModule_ProvideV5RetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<EndpointManager> endpointProvider) {
    return new NetworkModule_ProvideV5RetrofitFactory(okHttpClientProvider, gsonProvider, endpointProvider);
  }

  public static Retrofit provideV5Retrofit(OkHttpClient okHttpClient, Gson gson,
      EndpointManager endpointManager) {
    // Reached through INSTANCE, so this factory needs no module field, unlike the Realm and
    // wearables factories.
    return NetworkModule.INSTANCE.provideV5Retrofit(okHttpClient, gson, endpointManager);
  }
}
