/*
 * Supplies the true flag for AddCourseReviewViewModel's key-set binding. get forwards to provide,
 * which returns KeyModule.provide's constant, so every call yields true. create hands out one
 * shared instance held in InstanceHolder, which is built when that nested class is first
 * initialized.
 */
package com.dramebex.hole19.ui.home.coursereview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddCourseReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddCourseReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddCourseReviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AddCourseReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCourseReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
