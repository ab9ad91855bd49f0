/*
 * Supplies the constant true value for KeyModule's key-set entry. The factory has no state, so
 * create() hands back one shared instance held in InstanceHolder. That instance is built only when
 * the nested class is first used.
 */
package com.dramebex.hole19.ui.home.performance.advancedstatistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdvancedStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public AdvancedStatisticsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static AdvancedStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * The int argument is ignored. It only gives InstanceHolder a constructor separate from the
   * public no-argument one.
   */
  public AdvancedStatisticsViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  public static final class InstanceHolder {
    public static final AdvancedStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvancedStatisticsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
