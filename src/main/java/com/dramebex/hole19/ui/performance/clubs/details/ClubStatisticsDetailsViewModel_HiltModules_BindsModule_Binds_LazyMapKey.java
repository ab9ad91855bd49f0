/*
 * Holds the binds-module map key as a class-name string; the annotations let a code shrinker keep
 * the class and rename the string along with it.
 */
package com.dramebex.hole19.ui.performance.clubs.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ClubStatisticsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.dramebex.hole19.ui.performance.clubs.details.ClubStatisticsDetailsViewModel";

   @KeepFieldType
   public static ClubStatisticsDetailsViewModel keepFieldType;
}
