/*
 * Supplies the true value for KeyModule's key-set entry. get delegates to the static provide, and
 * because the factory has no state, create hands out one shared instance.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CourseReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CourseReviewsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * The holder class delays building the shared instance until create first touches it, and JVM
   * class initialization makes that creation happen once across threads.
   */
  public static final class InstanceHolder {
    public static final CourseReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
