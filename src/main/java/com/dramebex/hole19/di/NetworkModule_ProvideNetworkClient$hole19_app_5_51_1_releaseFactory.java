/*
 * Supplies a NetworkClient by resolving an OkHttpClient qualified as SimpleHttpBaseClient and
 * passing it to NetworkModule.provideNetworkClient$hole19_app_5_51_1_release. The single provider
 * is stored at construction and read only inside get(), so the client is not built until a
 * NetworkClient is requested.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.client.NetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@QualifierMetadata("com.dramebex.hole19.di.SimpleHttpBaseClient")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class NetworkModule_ProvideNetworkClient$hole19_app_5_51_1_releaseFactory implements Factory<NetworkClient> {
  public final Provider<OkHttpClient> simpleHttpClientProvider;

  public NetworkModule_ProvideNetworkClient$hole19_app_5_51_1_releaseFactory(
      Provider<OkHttpClient> simpleHttpClientProvider) {
    this.simpleHttpClientProvider = simpleHttpClientProvider;
  }

  @Override
  public NetworkClient get() {
    // Each call resolves the provider again and asks NetworkModule for a NetworkClient; nothing is
    // cached in this class despite the singleton scope it declares.
    return provideNetworkClient$hole19_app_5_51_1_release(simpleHttpClientProvider.get());
  }

  public static NetworkModule_ProvideNetworkClient$hole19_app_5_51_1_releaseFactory create(
      Provider<OkHttpClient> simpleHttpClientProvider) {
    return new NetworkModule_ProvideNetworkClient$hole19_app_5_51_1_releaseFactory(simpleHttpClientProvider);
  }

  public static NetworkClient provideNetworkClient$hole19_app_5_51_1_release(
      OkHttpClient simpleHttpClient) {
    return NetworkModule.INSTANCE.provideNetworkClient$hole19_app_5_51_1_release(simpleHttpClient);
  }
}
