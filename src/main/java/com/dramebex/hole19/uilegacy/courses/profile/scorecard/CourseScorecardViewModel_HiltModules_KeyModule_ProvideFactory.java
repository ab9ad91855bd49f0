/*
 * Dagger factory for the KeyModule key-set entry. get() boxes the static provide() result, which
 * is always true, so every call yields an equal Boolean.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class CourseScorecardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CourseScorecardViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public CourseScorecardViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance held in InstanceHolder, created when that nested class first
   * loads; sharing works because the factory keeps no state.
   */
  public static CourseScorecardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final CourseScorecardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseScorecardViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
