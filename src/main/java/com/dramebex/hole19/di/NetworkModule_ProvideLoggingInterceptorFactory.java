/*
 * Supplies the HttpLoggingInterceptor, the type both builder factories take, by calling
 * NetworkModule.provideLoggingInterceptor; it needs only the module instance.
 */
package com.dramebex.hole19.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  /**
   * Static form of the same call; get() goes through it, so both paths yield whatever the module
   * returns.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
    return instance.provideLoggingInterceptor();
  }
}
