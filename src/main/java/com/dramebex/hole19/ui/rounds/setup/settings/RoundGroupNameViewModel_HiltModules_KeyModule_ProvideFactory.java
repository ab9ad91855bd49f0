/*
 * Dagger factory for the KeyModule key-set entry, which carries the HiltViewModelMap.KeySet
 * qualifier. It has no dependencies, so create always returns one shared instance. get returns
 * KeyModule.provide(), which is true.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
@DaggerGenerated
public final class RoundGroupNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoundGroupNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoundGroupNameViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays creating the single instance until create first touches it.
     */
    public static final RoundGroupNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundGroupNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
