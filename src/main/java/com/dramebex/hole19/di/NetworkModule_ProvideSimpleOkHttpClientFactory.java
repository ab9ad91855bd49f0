/*
 * Supplies the client qualified with SimpleHttpClient. get() takes the base simple client from the
 * stored provider and runs it through the module's provideSimpleOkHttpClient, which returns that
 * same instance. checkNotNullFromProvides then throws if the module returned null. get() keeps no
 * result of its own and asks the provider again on each call.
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
@QualifierMetadata({"com.dramebex.hole19.di.SimpleHttpClient", "com.dramebex.hole19.di.SimpleHttpBaseClient"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideSimpleOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<OkHttpClient> simpleHttpClientProvider;

  public NetworkModule_ProvideSimpleOkHttpClientFactory(
      Provider<OkHttpClient> simpleHttpClientProvider) {
    this.simpleHttpClientProvider = simpleHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideSimpleOkHttpClient(simpleHttpClientProvider.get());
  }

  public static NetworkModule_ProvideSimpleOkHttpClientFactory create(
      Provider<OkHttpClient> simpleHttpClientProvider) {
    return new NetworkModule_ProvideSimpleOkHttpClientFactory(simpleHttpClientProvider);
  }

  // Static, so the module can be called without a factory instance.
  public static OkHttpClient provideSimpleOkHttpClient(OkHttpClient simpleHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSimpleOkHttpClient(simpleHttpClient));
  }
}
