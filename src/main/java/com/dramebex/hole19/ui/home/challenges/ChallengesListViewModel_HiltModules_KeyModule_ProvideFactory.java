/*
 * Dagger factory for the constant true that KeyModule contributes to the view-model key set.
 * create() returns one shared instance held by the lazily loaded InstanceHolder, and get() and
 * provide() both delegate to KeyModule.provide(), so every call yields true.
 */
package com.dramebex.hole19.ui.home.challenges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChallengesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ChallengesListViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The ignored int gives InstanceHolder a separate overload for building the shared instance.
   */
  public ChallengesListViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengesListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ChallengesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengesListViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
