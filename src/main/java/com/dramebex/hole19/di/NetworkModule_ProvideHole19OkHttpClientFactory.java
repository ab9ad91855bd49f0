/*
 * Supplies the client qualified with H19HttpClient. get() takes the base client from the stored
 * provider and passes it to the static method. That method calls the module's
 * provideHole19OkHttpClient, which hands back the same instance, and checkNotNullFromProvides
 * throws if the result is null. get() itself caches nothing and asks the provider again on every
 * call.
 */
package com.dramebex.hole19.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.dramebex.hole19.di.H19HttpClient", "com.dramebex.hole19.di.H19HttpBaseClient"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideHole19OkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<OkHttpClient> hole19HttpClientProvider;

  public NetworkModule_ProvideHole19OkHttpClientFactory(
      Provider<OkHttpClient> hole19HttpClientProvider) {
    this.hole19HttpClientProvider = hole19HttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHole19OkHttpClient(hole19HttpClientProvider.get());
  }

  public static NetworkModule_ProvideHole19OkHttpClientFactory create(
      Provider<OkHttpClient> hole19HttpClientProvider) {
    return new NetworkModule_ProvideHole19OkHttpClientFactory(hole19HttpClientProvider);
  }

  // Static, so the module can be called without a factory instance.
  public static OkHttpClient provideHole19OkHttpClient(OkHttpClient hole19HttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHole19OkHttpClient(hole19HttpClient));
  }
}
