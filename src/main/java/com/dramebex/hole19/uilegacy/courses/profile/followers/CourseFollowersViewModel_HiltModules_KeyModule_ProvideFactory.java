/*
 * Serves KeyModule's true flag to Dagger as a Boolean factory. create returns one shared instance
 * held in a nested holder class. get calls the static provide, which calls KeyModule.provide, so
 * every call yields true.
 */
package com.dramebex.hole19.uilegacy.courses.profile.followers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CourseFollowersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CourseFollowersViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is ignored; only the holder uses this constructor, to build its single
  // instance.
  public CourseFollowersViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseFollowersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseFollowersViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this nested class is first loaded, which happens on the first create
  // call, and JVM class initialization makes that a one-time step.
  public static final class InstanceHolder {
    public static final CourseFollowersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseFollowersViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
