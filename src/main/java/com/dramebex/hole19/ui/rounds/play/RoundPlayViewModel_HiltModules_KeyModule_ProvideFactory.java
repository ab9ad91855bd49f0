/*
 * Supplies the KeySet marker boolean for RoundPlayViewModel by delegating to KeyModule.provide,
 * through one shared factory instance.
 */
package com.dramebex.hole19.ui.rounds.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoundPlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RoundPlayViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static RoundPlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. The holder class is initialized on first access, so
    // Java's class-initialization rules create the instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoundPlayViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RoundPlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundPlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
