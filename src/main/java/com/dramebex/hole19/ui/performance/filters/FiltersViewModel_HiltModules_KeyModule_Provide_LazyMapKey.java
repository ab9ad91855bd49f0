/*
 * Keeps the filters view model's fully qualified class name as a string map key, plus a typed
 * static field that keeps that class referenced.
 */
package com.dramebex.hole19.ui.performance.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.performance.filters.FiltersViewModel";

  @KeepFieldType
  public static FiltersViewModel keepFieldType;
}
