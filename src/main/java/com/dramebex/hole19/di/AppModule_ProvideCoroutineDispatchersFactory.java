/*
 * Yields the H19FlowDispatchers object from AppModule.provideCoroutineDispatchers, needing only
 * the module itself.
 */
package com.dramebex.hole19.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.core.flow.H19FlowDispatchers;

/**
 * The singleton scope is recorded as metadata only; this factory calls the module again on every
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCoroutineDispatchersFactory implements Factory<H19FlowDispatchers> {
  public final AppModule module;

  public AppModule_ProvideCoroutineDispatchersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public H19FlowDispatchers get() {
    return provideCoroutineDispatchers(module);
  }

  public static AppModule_ProvideCoroutineDispatchersFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineDispatchersFactory(module);
  }

  /**
   * Static helper the instance get() forwards to; usable without a factory.
   */
  public static H19FlowDispatchers provideCoroutineDispatchers(AppModule instance) {
    return instance.provideCoroutineDispatchers();
  }
}
