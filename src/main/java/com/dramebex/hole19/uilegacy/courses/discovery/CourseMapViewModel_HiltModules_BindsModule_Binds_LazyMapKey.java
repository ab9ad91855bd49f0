/*
 * Names CourseMapViewModel as the string key of BindsModule's lazy map entry; the typed static
 * field keeps that class referenced alongside the string.
 */
package com.dramebex.hole19.uilegacy.courses.discovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static CourseMapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.discovery.CourseMapViewModel";
}
