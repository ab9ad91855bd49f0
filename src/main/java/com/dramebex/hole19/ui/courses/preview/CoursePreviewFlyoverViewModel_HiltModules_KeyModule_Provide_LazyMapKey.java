/*
 * Holds the string key for KeyModule's key-set entry. It must match the key used by BindsModule so
 * Hilt pairs the key with the view model binding.
 */
package com.dramebex.hole19.ui.courses.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CoursePreviewFlyoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static CoursePreviewFlyoverViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.courses.preview.CoursePreviewFlyoverViewModel";
}
