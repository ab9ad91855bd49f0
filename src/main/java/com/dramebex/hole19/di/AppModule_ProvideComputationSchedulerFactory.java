/*
 * Supplies the named computation Scheduler by asking AppModule for it; the factory holds only the
 * module and needs no other dependency.
 */
package com.dramebex.hole19.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  public final AppModule module;

  public AppModule_ProvideComputationSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideComputationScheduler(module);
  }

  public static AppModule_ProvideComputationSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideComputationSchedulerFactory(module);
  }

  /**
   * Static route to the same module call, usable without building a factory; the ScopeMetadata
   * above is empty, so no single instance is recorded for this binding.
   */
  public static Scheduler provideComputationScheduler(AppModule instance) {
    return instance.provideComputationScheduler();
  }
}
