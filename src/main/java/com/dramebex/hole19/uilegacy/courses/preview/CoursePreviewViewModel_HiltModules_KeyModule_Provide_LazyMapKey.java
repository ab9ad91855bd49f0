/*
 * Holds the same class name string, here for the LazyClassKey of the KeyModule entry, so that both
 * map entries name one class.
 */
package com.dramebex.hole19.uilegacy.courses.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CoursePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewViewModel";

  @KeepFieldType
  public static CoursePreviewViewModel keepFieldType;
}
