/*
 * Dagger factory for KeyModule's key-set entry. Both get and provide return true, and create hands
 * out one shared instance.
 */
package com.dramebex.hole19.ui.courses.preview;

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
public final class CoursePreviewFlyoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // The public no-argument constructor still allows instances other than INSTANCE. They behave
  // identically because the class holds no state.
  public CoursePreviewFlyoverViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // Constructor used for the singleton instance
  public CoursePreviewFlyoverViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static CoursePreviewFlyoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  // The holder class is initialised on the first create call. The JVM's class initialisation
  // therefore builds INSTANCE lazily and exactly once, even across threads.
  public static final class InstanceHolder {
    public static final CoursePreviewFlyoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoursePreviewFlyoverViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
