/*
 * Supplies a Retrofit that NetworkModule builds through provideV3Retrofit from an OkHttpClient, a
 * Gson and an EndpointManager. Providers are stored at construction and resolved only in get().
 * The static provideV3Retrofit lets a caller holding the three objects build the same Retrofit
 * without going through providers.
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
 * Declares singleton scope and, through its qualifiers, which Retrofit and OkHttpClient bindings
 * this factory belongs to; it shares the H19AuthenticatedHttpClient qualifier with the V2 and V4
 * factories.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dramebex.hole19.di.H19RetrofitApiV3",
  "com.dramebex.hole19.di.H19AuthenticatedHttpClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideV3RetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<EndpointManager> endpointProvider;

  public NetworkModule_ProvideV3RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<EndpointManager> endpointProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Retrofit get() {
    return provideV3Retrofit(okHttpClientProvider.get(), gsonProvider.get(), endpointProvider.get());
  }

  public static NetworkModule_ProvideV3RetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<EndpointManager> endpointProvider) {
    return new NetworkModule_ProvideV3RetrofitFactory(okHttpClientProvider, gsonProvider, endpointProvider);
  }

  public static Retrofit provideV3Retrofit(OkHttpClient okHttpClient, Gson gson,
      EndpointManager endpoint) {
    return NetworkModule.INSTANCE.provideV3Retrofit(okHttpClient, gson, endpoint);
  }
}
