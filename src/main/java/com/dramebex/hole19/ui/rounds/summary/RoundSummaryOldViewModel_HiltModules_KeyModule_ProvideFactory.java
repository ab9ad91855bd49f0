/*
 * Supplies the Boolean key-set entry for the view model by delegating to KeyModule.provide, which
 * always returns true.
 */
package com.dramebex.hole19.ui.rounds.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoundSummaryOldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RoundSummaryOldViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single shared instance held in InstanceHolder, created when that nested class is
   * first loaded; sharing works because the factory carries no state.
   */
  public static RoundSummaryOldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoundSummaryOldViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RoundSummaryOldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundSummaryOldViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
