/*
 * Supplies the true key-set value that KeyModule contributes for SearchCourseByNameViewModel. get
 * returns it boxed and provide returns it unboxed for direct calls. create always returns the one
 * shared instance held in InstanceHolder, which the JVM initializes on first access.
 */
package com.dramebex.hole19.ui.courses.search.courses;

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
public final class SearchCourseByNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public SearchCourseByNameViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is ignored; it only sets this constructor apart from the no-argument one that
  // InstanceHolder does not use.
  public SearchCourseByNameViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static SearchCourseByNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final SearchCourseByNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCourseByNameViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
