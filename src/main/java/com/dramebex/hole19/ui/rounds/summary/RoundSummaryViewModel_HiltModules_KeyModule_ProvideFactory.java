/*
 * Supplies the constant true for KeyModule's key-set entry. create returns one shared instance
 * instead of a new factory each time.
 */
package com.dramebex.hole19.ui.rounds.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoundSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RoundSummaryViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // Used only to build the shared instance in InstanceHolder.
  public RoundSummaryViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    // Boolean.valueOf(true) returns the cached Boolean.TRUE, so every get() yields the same
    // object.
    return Boolean.valueOf(provide());
  }

  public static RoundSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * JVM class-initialization rules build INSTANCE lazily on its first access, and exactly once,
   * even when the first calls come concurrently.
   */
  public static final class InstanceHolder {
    public static final RoundSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundSummaryViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
