/*
 * Supplies the constant true for the KeyModule key-set entry. get delegates to the static provide
 * method, and create returns a single shared instance held in a nested holder class.
 */
package com.dramebex.hole19.ui.rounds.playbyplay.hole;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayByPlayHoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public PlayByPlayHoleViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int parameter is not used in the body. InstanceHolder passes 0 to reach this constructor.
   */
  public PlayByPlayHoleViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayByPlayHoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates its instance the first time create touches it, following Java's
    // class initialization rules. Later calls return that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final PlayByPlayHoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayByPlayHoleViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
