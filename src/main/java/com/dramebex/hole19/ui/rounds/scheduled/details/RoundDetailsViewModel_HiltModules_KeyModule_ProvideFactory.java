/*
 * Supplies the Boolean marker for KeyModule.provide: get always yields true, and create hands out
 * one shared factory instance.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoundDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RoundDetailsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public RoundDetailsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    // Autoboxing the primitive true goes through Boolean.valueOf, so every get returns the cached
    // Boolean.TRUE rather than a new object.
    return provide();
  }

  public static RoundDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder's static field the first time InstanceHolder is used. The
    // shared factory is therefore created lazily and exactly once, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final RoundDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundDetailsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
