/*
 * Keeps the class name behind the lazy map key of KeyModule.provide as a string, with a field
 * typed as that class, so the name can still be matched after code shrinking.
 */
package com.dramebex.hole19.ui.performance.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PerformanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This string must match the fully qualified name of PerformanceViewModel exactly.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.performance.home.PerformanceViewModel";

  @KeepFieldType
  public static PerformanceViewModel keepFieldType;
}
