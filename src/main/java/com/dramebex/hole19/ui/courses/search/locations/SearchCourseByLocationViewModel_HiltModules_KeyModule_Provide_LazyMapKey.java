/*
 * Holds the class name used as the lazy key for KeyModule's key-set entry, with a typed field that
 * keeps the class and its name tied together when the code is shrunk.
 */
package com.dramebex.hole19.ui.courses.search.locations;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchCourseByLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static SearchCourseByLocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.courses.search.locations.SearchCourseByLocationViewModel";
}
