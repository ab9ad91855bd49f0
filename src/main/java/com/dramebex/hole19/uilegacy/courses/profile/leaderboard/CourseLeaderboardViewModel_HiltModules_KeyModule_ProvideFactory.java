/*
 * Factory for the key-set entry of CourseLeaderboardViewModel: get and provide both forward to
 * KeyModule.provide, which returns true. create hands every caller one shared stateless instance
 * held in InstanceHolder, built when that nested class is first loaded.
 */
package com.dramebex.hole19.uilegacy.courses.profile.leaderboard;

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
public final class CourseLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean, because the Factory interface requires an object
    // type.
    return provide();
  }

  public static CourseLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseLeaderboardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CourseLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
