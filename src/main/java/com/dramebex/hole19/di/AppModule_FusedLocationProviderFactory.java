/*
 * Supplies a FusedLocationProvider by passing the application Context from contextProvider to
 * AppModule.fusedLocationProvider. Both get() and the static fusedLocationProvider helper end in
 * that same module call, and create only wraps the constructor.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.location.provider.FusedLocationProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_FusedLocationProviderFactory implements Factory<FusedLocationProvider> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_FusedLocationProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProvider get() {
    // A Context is fetched from the provider on every call and nothing is cached here, so each
    // get() reaches the module again.
    return fusedLocationProvider(module, contextProvider.get());
  }

  public static AppModule_FusedLocationProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_FusedLocationProviderFactory(module, contextProvider);
  }

  public static FusedLocationProvider fusedLocationProvider(AppModule instance, Context context) {
    return instance.fusedLocationProvider(context);
  }
}
