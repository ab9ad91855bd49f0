/*
 * Mirrors the binds-module key class for the key module: lazyClassKeyName holds the same full
 * PerformanceViewModel name and keepFieldType names the same type, so both map entries use an
 * identical key.
 */
package com.dramebex.hole19.ui.home.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Class-name key of the lazy map binding for {@link PerformanceViewModel} in the key module.
 */
@DaggerGenerated
@IdentifierNameString
public final class PerformanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static PerformanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.performance.PerformanceViewModel";
}
