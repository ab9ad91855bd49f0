/*
 * Supplies a TimeProvider from AppModule.provideTimeProvider; it needs no other bindings, so the
 * factory keeps only the module.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.common.app.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  public final AppModule module;

  public AppModule_ProvideTimeProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    // Separate from the SystemTimeProvider binding: this one is keyed by the TimeProvider type,
    // and each call asks the module afresh.
    return provideTimeProvider(module);
  }

  public static AppModule_ProvideTimeProviderFactory create(AppModule module) {
    return new AppModule_ProvideTimeProviderFactory(module);
  }

  public static TimeProvider provideTimeProvider(AppModule instance) {
    return instance.provideTimeProvider();
  }
}
