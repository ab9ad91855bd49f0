/*
 * Wraps KeyModule.provide in a Dagger Factory so the key-set entry for
 * RoundFinishBottomSheetViewModel can be obtained through the provider interface. get and the
 * static provide both delegate to KeyModule.provide. create hands back one shared instance kept in
 * a nested holder class.
 */
package com.dramebex.hole19.ui.rounds.play.roundfinish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoundFinishBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RoundFinishBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory() {}

  public RoundFinishBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory(int i) {}

  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same instance on every call, since the factory holds no state.
  public static RoundFinishBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoundFinishBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when the holder class is first initialized, which makes the shared instance
  // lazy under the JVM's class-initialization rules.
  public static final class InstanceHolder {
    public static final RoundFinishBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundFinishBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
