/*
 * Supplies a UniqueIdentifierProvider from AppModule.provideUniqueIdentifierProvider, a
 * no-argument module method, so the factory holds just the module instance.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.common.app.UniqueIdentifierProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideUniqueIdentifierProviderFactory implements Factory<UniqueIdentifierProvider> {
  public final AppModule module;

  public AppModule_ProvideUniqueIdentifierProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UniqueIdentifierProvider get() {
    // Each get() asks the module again and nothing here caches the result, so any stability of the
    // identifier across callers rests on the module method and the returned provider.
    return provideUniqueIdentifierProvider(module);
  }

  public static AppModule_ProvideUniqueIdentifierProviderFactory create(AppModule module) {
    return new AppModule_ProvideUniqueIdentifierProviderFactory(module);
  }

  public static UniqueIdentifierProvider provideUniqueIdentifierProvider(AppModule instance) {
    return instance.provideUniqueIdentifierProvider();
  }
}
