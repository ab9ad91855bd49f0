/*
 * Supplies the Boolean value for KeyModule's key-set map entry. get() and provide() both return
 * true. create() returns a single shared instance held in InstanceHolder, so the factory is never
 * rebuilt.
 */
package com.dramebex.hole19.ui.rounds.setup.gamemodes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated Dagger provider factory for the RoundGameModesViewModel_HiltModules.KeyModule module.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoundGameModesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RoundGameModesViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int argument is ignored; this constructor is used only by InstanceHolder to build the
   * shared instance.
   */
  public RoundGameModesViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static RoundGameModesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // This value is unused, we just need the key set of this map.
    return true;
  }

  /**
   * The JVM runs this class's initialisation once, when create() first touches it, so every caller
   * gets the same factory object.
   */
  public static final class InstanceHolder {
    public static final RoundGameModesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundGameModesViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
