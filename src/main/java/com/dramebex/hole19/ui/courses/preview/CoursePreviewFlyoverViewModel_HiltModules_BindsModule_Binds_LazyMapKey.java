/*
 * Holds the string key under which BindsModule's map entry is stored. The string must equal the
 * view model's fully qualified class name, and the typed field keeps that class referenced.
 */
package com.dramebex.hole19.ui.courses.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CoursePreviewFlyoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static CoursePreviewFlyoverViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.courses.preview.CoursePreviewFlyoverViewModel";
}
