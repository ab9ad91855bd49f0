/*
 * Supplies a Retrofit that NetworkModule builds through provideV2SessionRetrofit from an
 * OkHttpClient, a Gson and an EndpointManager. It has the same shape as the session and V2
 * factories; only the qualifiers and the module method called differ. That makes the qualifier
 * list what tells these bindings apart to Dagger.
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
 * Singleton scope is recorded for the binding; the class itself stores only providers, never a
 * Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dramebex.hole19.di.H19ApiSessionV2",
  "com.dramebex.hole19.di.H19HttpClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideV2SessionRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<EndpointManager> endpointProvider;

  public NetworkModule_ProvideV2SessionRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<EndpointManager> endpointProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the client, the Gson and the endpoint manager on every call before NetworkModule
    // builds the Retrofit.
    return provideV2SessionRetrofit(okHttpClientProvider.get(), gsonProvider.get(), endpointProvider.get());
  }

  public static NetworkModule_ProvideV2SessionRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<EndpointManager> endpointProvider) {
    return new NetworkModule_ProvideV2SessionRetrofitFactory(okHttpClientProvider, gsonProvider, endpointProvider);
  }

  public static Retrofit provideV2SessionRetrofit(OkHttpClient okHttpClient, Gson gson,
      EndpointManager endpoint) {
    return NetworkModule.INSTANCE.provideV2SessionRetrofit(okHttpClient, gson, endpoint);
  }
}
