/*
 * Dagger factory for the KeyModule key-set entry. get() boxes provide(), which returns true every
 * time, so every call yields an equal Boolean.
 */
package com.dramebex.hole19.uilegacy.courses.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class CourseRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CourseRatingViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public CourseRatingViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the shared instance from InstanceHolder, built on first load of that class; one
   * instance is enough because the factory has no state.
   */
  public static CourseRatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final CourseRatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseRatingViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
