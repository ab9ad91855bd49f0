/*
 * Holds, as a string, the fully qualified class name used as the lazy map key for BindsModule's
 * binding, while keepFieldType refers to the view model type by field.
 */
package com.dramebex.hole19.ui.home.performance.clubs.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ClubStatisticsDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.performance.clubs.details.ClubStatisticsDetailViewModel";

  @KeepFieldType
  public static ClubStatisticsDetailViewModel keepFieldType;
}
