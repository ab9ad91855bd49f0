/*
 * Supplies the Boolean true marker that KeyModule puts into the Hilt view-model key set. create()
 * returns one shared instance held in InstanceHolder, built when that class is first loaded. get()
 * and the static provide() both return the constant true.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class ManageRoundPlayersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ManageRoundPlayersViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ManageRoundPlayersViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * Each call returns the same instance, so all callers share one factory.
   */
  public static ManageRoundPlayersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ManageRoundPlayersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageRoundPlayersViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
