/*
 * Supplies the Boolean for KeyModule's key-set entry by delegating to KeyModule.provide(), which
 * always returns true. The factory holds no state, so create() hands out one shared instance from
 * InstanceHolder.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScheduledRoundDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ScheduledRoundDetailsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ScheduledRoundDetailsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ScheduledRoundDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScheduledRoundDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building the instance until create() first touches it. Class
  // initialization makes that first creation thread-safe without a lock.
  public static final class InstanceHolder {
    public static final ScheduledRoundDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduledRoundDetailsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
