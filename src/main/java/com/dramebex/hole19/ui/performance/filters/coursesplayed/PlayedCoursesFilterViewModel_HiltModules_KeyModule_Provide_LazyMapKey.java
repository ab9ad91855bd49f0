/*
 * Records the played-courses filter view model's fully qualified class name as the string key for
 * the key-module map entry. A typed static field keeps that class referenced.
 */
package com.dramebex.hole19.ui.performance.filters.coursesplayed;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PlayedCoursesFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.performance.filters.coursesplayed.PlayedCoursesFilterViewModel";

  @KeepFieldType
  public static PlayedCoursesFilterViewModel keepFieldType;
}
