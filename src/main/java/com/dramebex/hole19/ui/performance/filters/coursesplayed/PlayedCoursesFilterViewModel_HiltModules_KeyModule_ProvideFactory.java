/*
 * Supplies the key-set flag for the played-courses filter view model. get and the static provide
 * both defer to KeyModule.provide, which returns true. create returns the single instance built by
 * the nested holder class.
 */
package com.dramebex.hole19.ui.performance.filters.coursesplayed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayedCoursesFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayedCoursesFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegating keeps the value defined in one place, the module method.
    return PlayedCoursesFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PlayedCoursesFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayedCoursesFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
