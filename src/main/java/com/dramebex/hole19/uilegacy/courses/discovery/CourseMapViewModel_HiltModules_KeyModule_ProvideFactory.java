/*
 * Supplies KeyModule's key-set flag as a Dagger Factory. get and the static provide both forward
 * to KeyModule.provide, so every call yields true.
 */
package com.dramebex.hole19.uilegacy.courses.discovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class CourseMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CourseMapViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public CourseMapViewModel_HiltModules_KeyModule_ProvideFactory(int ignored) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance from InstanceHolder rather than a new factory, since the
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseMapViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on the first access to the holder class, through the int constructor, whose argument
     * is ignored.
     */
    public static final CourseMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseMapViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
