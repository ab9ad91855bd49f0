/*
 * Builds the Retrofit instance qualified for the AI assistant API from the long-timeout
 * OkHttpClient, a Gson and the EndpointManager. Unlike the AppModule factories it holds no module
 * field, because the module is a Kotlin object reached through NetworkModule.INSTANCE.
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
 * The Singleton scope is only recorded here; this class builds a new Retrofit on each get(), so
 * sharing one instance depends on the component caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dramebex.hole19.di.H19RetrofitApiAiAssistant",
    "com.dramebex.hole19.di.H19LongTimeoutHttpClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideAiAssistantApiRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<EndpointManager> endpointProvider;

  public NetworkModule_ProvideAiAssistantApiRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<EndpointManager> endpointProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client is fetched before the Gson and the
    // EndpointManager.
    return provideAiAssistantApiRetrofit(okHttpClientProvider.get(), gsonProvider.get(), endpointProvider.get());
  }

  public static NetworkModule_ProvideAiAssistantApiRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<EndpointManager> endpointProvider) {
    return new NetworkModule_ProvideAiAssistantApiRetrofitFactory(okHttpClientProvider, gsonProvider, endpointProvider);
  }

  public static Retrofit provideAiAssistantApiRetrofit(OkHttpClient okHttpClient, Gson gson,
      EndpointManager endpoint) {
    return NetworkModule.INSTANCE.provideAiAssistantApiRetrofit(okHttpClient, gson, endpoint);
  }
}
