/*
 * Keeps the class name behind the lazy map key of BindsModule.binds as a string, with a field
 * typed as that class, so the name can still be matched after code shrinking.
 */
package com.dramebex.hole19.ui.performance.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PerformanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This string must spell the fully qualified name of PerformanceViewModel exactly, because the
   * lazy key is matched against it.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.performance.home.PerformanceViewModel";

  @KeepFieldType
  public static PerformanceViewModel keepFieldType;
}
