/*
 * Supplies an OkHttpClient that NetworkModule builds from the application Context and a
 * HostSelectionInterceptor. get() resolves both providers and forwards them through the static
 * provideHole19HttpBuilder$hole19_app_5_51_1_release to NetworkModule.INSTANCE. The constructor
 * and create() only store the providers, so nothing is built before get() is called.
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

/**
 * Singleton scope is only recorded here; this class keeps no instance, so each get() call reaches
 * NetworkModule anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.dramebex.hole19.di.H19HttpBaseClient",
  "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideHole19HttpBuilder$hole19_app_5_51_1_releaseFactory implements Factory<OkHttpClient> {
  public final Provider<Context> contextProvider;

  public final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public NetworkModule_ProvideHole19HttpBuilder$hole19_app_5_51_1_releaseFactory(
      Provider<Context> contextProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHole19HttpBuilder$hole19_app_5_51_1_release(contextProvider.get(), hostSelectionInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHole19HttpBuilder$hole19_app_5_51_1_releaseFactory create(
      Provider<Context> contextProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new NetworkModule_ProvideHole19HttpBuilder$hole19_app_5_51_1_releaseFactory(contextProvider, hostSelectionInterceptorProvider);
  }

  // Takes the objects directly, so a caller without providers can build the same client.
  public static OkHttpClient provideHole19HttpBuilder$hole19_app_5_51_1_release(Context context,
      HostSelectionInterceptor hostSelectionInterceptor) {
    return NetworkModule.INSTANCE.provideHole19HttpBuilder$hole19_app_5_51_1_release(context, hostSelectionInterceptor);
  }
}
