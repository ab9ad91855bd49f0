/*
 * Supplies the OkHttpClient qualified as SimpleHttpBaseClient, which NetworkModule builds from the
 * application Context alone. get() resolves the Context provider and passes it through the static
 * provideSimpleHttpBuilder$hole19_app_5_51_1_release to NetworkModule.INSTANCE.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The ApplicationContext qualifier selects the application-wide Context for this client rather
 * than any shorter-lived one.
 */
@QualifierMetadata({
  "com.dramebex.hole19.di.SimpleHttpBaseClient",
  "dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class NetworkModule_ProvideSimpleHttpBuilder$hole19_app_5_51_1_releaseFactory implements Factory<OkHttpClient> {
  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideSimpleHttpBuilder$hole19_app_5_51_1_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is cached in this class; every call builds through NetworkModule again, whatever
    // scope is recorded above.
    return provideSimpleHttpBuilder$hole19_app_5_51_1_release(contextProvider.get());
  }

  public static NetworkModule_ProvideSimpleHttpBuilder$hole19_app_5_51_1_releaseFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideSimpleHttpBuilder$hole19_app_5_51_1_releaseFactory(contextProvider);
  }

  public static OkHttpClient provideSimpleHttpBuilder$hole19_app_5_51_1_release(Context context) {
    return NetworkModule.INSTANCE.provideSimpleHttpBuilder$hole19_app_5_51_1_release(context);
  }
}
