/*
 * Supplies the key-set marker value for the view model as a Dagger factory. get(), provide() and
 * the module's provide() all lead to the same constant, true.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GameBreakdownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public GameBreakdownViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public GameBreakdownViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static GameBreakdownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is enough. InstanceHolder creates it the
    // first time that nested class is used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method so the constant is defined in one place.
    return GameBreakdownViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final GameBreakdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameBreakdownViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
