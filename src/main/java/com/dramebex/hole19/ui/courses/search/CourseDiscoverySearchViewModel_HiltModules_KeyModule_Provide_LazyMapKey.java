/*
 * Gives the KeyModule key-set entry its key for CourseDiscoverySearchViewModel as a fully
 * qualified class name string, so the key needs no class object.
 */
package com.dramebex.hole19.ui.courses.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseDiscoverySearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static CourseDiscoverySearchViewModel keepFieldType;

  // This string must equal the view model's fully qualified class name exactly, or the lazy key
  // will not match.
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.courses.search.CourseDiscoverySearchViewModel";
}
