/*
 * Supplies the LocationSettingsProvider binding as a PhoneLocationSettingsProvider. Unlike its
 * sibling factories, the static helper builds the object itself with new rather than calling a
 * method on AppModule.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.common.location.provider.PhoneLocationSettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.location.provider.LocationSettingsProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLocationSettingsProviderFactory implements Factory<LocationSettingsProvider> {
  public final AppModule module;

  public AppModule_ProvideLocationSettingsProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationSettingsProvider get() {
    return provideLocationSettingsProvider(module);
  }

  public static AppModule_ProvideLocationSettingsProviderFactory create(AppModule module) {
    return new AppModule_ProvideLocationSettingsProviderFactory(module);
  }

  /**
   * A new instance comes back on every call, and with empty ScopeMetadata nothing here makes it
   * shared.
   */
  public static LocationSettingsProvider provideLocationSettingsProvider(AppModule instance) {
    return new PhoneLocationSettingsProvider();
  }
}
