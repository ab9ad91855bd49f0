/*
 * Holds the lazy class key for BindsModule's map entry as a string rather than a class literal.
 * keepFieldType keeps the AdvancedStatisticsViewModel type referenced so that class-renaming
 * tooling can keep the string in step with it.
 */
package com.dramebex.hole19.ui.home.performance.advancedstatistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdvancedStatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static AdvancedStatisticsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.performance.advancedstatistics.AdvancedStatisticsViewModel";
}
