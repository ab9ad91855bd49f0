/*
 * Supplies the SystemTimeProvider binding from AppModule.provideSystemTimeProvider, which takes no
 * arguments, so only the module instance is stored.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.common.app.SystemTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSystemTimeProviderFactory implements Factory<SystemTimeProvider> {
  public final AppModule module;

  public AppModule_ProvideSystemTimeProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SystemTimeProvider get() {
    // Nothing is cached: each get() calls the module method again, so whether callers share one
    // provider depends on that method alone.
    return provideSystemTimeProvider(module);
  }

  public static AppModule_ProvideSystemTimeProviderFactory create(AppModule module) {
    return new AppModule_ProvideSystemTimeProviderFactory(module);
  }

  public static SystemTimeProvider provideSystemTimeProvider(AppModule instance) {
    return instance.provideSystemTimeProvider();
  }
}
