/*
 * Supplies a Retrofit instance that NetworkModule builds from an OkHttpClient, a Gson and an
 * EndpointManager. The constructor or create() stores the three providers. They are resolved only
 * when get() runs, in the order client, Gson, endpoint manager, and the static
 * provideSessionRetrofit then forwards them to NetworkModule.INSTANCE.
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
 * Singleton scope is recorded for the binding, but the factory keeps no Retrofit, so each get()
 * reaches NetworkModule anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dramebex.hole19.di.H19ApiSession",
  "com.dramebex.hole19.di.H19HttpClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideSessionRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<EndpointManager> endpointManagerProvider;

  public NetworkModule_ProvideSessionRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<EndpointManager> endpointManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.endpointManagerProvider = endpointManagerProvider;
  }

  @Override
  public Retrofit get() {
    return provideSessionRetrofit(okHttpClientProvider.get(), gsonProvider.get(), endpointManagerProvider.get());
  }

  public static NetworkModule_ProvideSessionRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<EndpointManager> endpointManagerProvider) {
    return new NetworkModule_ProvideSessionRetrofitFactory(okHttpClientProvider, gsonProvider, endpointManagerProvider);
  }

  public static Retrofit provideSessionRetrofit(OkHttpClient okHttpClient, Gson gson,
      EndpointManager endpointManager) {
    return NetworkModule.INSTANCE.provideSessionRetrofit(okHttpClient, gson, endpointManager);
  }
}
