/*
 * Supplies the true key-set value that KeyModule contributes for CourseDiscoverySearchViewModel.
 * get returns it boxed and provide returns it unboxed for direct calls. create always returns the
 * one shared instance held in InstanceHolder, which the JVM initializes on first access.
 */
package com.dramebex.hole19.ui.courses.search;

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
public final class CourseDiscoverySearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CourseDiscoverySearchViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is ignored; it only sets this constructor apart from the no-argument one that
  // InstanceHolder does not use.
  public CourseDiscoverySearchViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static CourseDiscoverySearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final CourseDiscoverySearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseDiscoverySearchViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
