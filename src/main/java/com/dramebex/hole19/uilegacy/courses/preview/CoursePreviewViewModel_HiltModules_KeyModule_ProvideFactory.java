/*
 * Supplies the boolean for the KeyModule key-set entry by delegating to KeyModule.provide(). One
 * shared instance is enough because the factory holds no state.
 */
package com.dramebex.hole19.uilegacy.courses.preview;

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
public final class CoursePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CoursePreviewViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    // Boxes the constant true into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static CoursePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoursePreviewViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when create() first touches this holder, through the JVM's lazy class
  // initialisation, with no locking needed.
  public static final class InstanceHolder {
    public static final CoursePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoursePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
