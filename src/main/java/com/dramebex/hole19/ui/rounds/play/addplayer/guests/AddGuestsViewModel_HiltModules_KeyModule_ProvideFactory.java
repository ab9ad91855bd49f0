/*
 * Supplies the constant true for AddGuestsViewModel's key-set entry. get boxes the static provide
 * result. create always hands back the single instance held in InstanceHolder, which the JVM
 * initialises on first access to the holder.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddGuestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public AddGuestsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * This overload only separates the constructor that InstanceHolder uses from the no-argument
   * one.
   */
  public AddGuestsViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static AddGuestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single instance is enough because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final AddGuestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddGuestsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
