/*
 * Supplies the constant true that KeyModule contributes to the view-model key set for
 * GameModesFilterActivityViewModel; get delegates to the static provide, and create always returns
 * the one shared instance from InstanceHolder.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class GameModesFilterActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public GameModesFilterActivityViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public GameModesFilterActivityViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static GameModesFilterActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first loaded, and JVM class initialization makes that
     * thread-safe without locks.
     */
    public static final GameModesFilterActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameModesFilterActivityViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
