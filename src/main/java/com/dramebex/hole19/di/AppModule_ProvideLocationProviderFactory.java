/*
 * Exposes an H19LocationProvider as the LocationProvider binding: get() resolves the
 * H19LocationProvider and passes it to AppModule.provideLocationProvider, whose return value is
 * what callers receive. The Singleton scope metadata marks this binding for one shared instance,
 * though get() itself stores nothing.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.common.location.LocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.location.provider.H19LocationProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  public final AppModule module;

  public final Provider<H19LocationProvider> h19LocationProvider;

  public AppModule_ProvideLocationProviderFactory(AppModule module,
      Provider<H19LocationProvider> h19LocationProvider) {
    this.module = module;
    this.h19LocationProvider = h19LocationProvider;
  }

  @Override
  public LocationProvider get() {
    return provideLocationProvider(module, h19LocationProvider.get());
  }

  public static AppModule_ProvideLocationProviderFactory create(AppModule module,
      Provider<H19LocationProvider> h19LocationProvider) {
    return new AppModule_ProvideLocationProviderFactory(module, h19LocationProvider);
  }

  /**
   * Converts between the two provider types through the module; the static form serves callers
   * that already hold an H19LocationProvider.
   */
  public static LocationProvider provideLocationProvider(AppModule instance,
      H19LocationProvider h19LocationProvider) {
    return instance.provideLocationProvider(h19LocationProvider);
  }
}
