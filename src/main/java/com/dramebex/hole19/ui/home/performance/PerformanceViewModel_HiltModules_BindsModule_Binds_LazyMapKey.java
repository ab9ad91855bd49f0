/*
 * Pairs the full PerformanceViewModel name in lazyClassKeyName with a field of that type in
 * keepFieldType, so the string key and the class it names are declared together.
 */
package com.dramebex.hole19.ui.home.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Class-name key of the lazy map binding for {@link PerformanceViewModel} in the binds module.
 */
@DaggerGenerated
@IdentifierNameString
public final class PerformanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static PerformanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.performance.PerformanceViewModel";
}
