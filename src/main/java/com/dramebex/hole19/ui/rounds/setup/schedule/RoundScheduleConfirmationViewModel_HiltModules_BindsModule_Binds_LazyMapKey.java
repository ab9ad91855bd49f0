/*
 * Keeps the view model class referenced through a typed static field and records its fully
 * qualified name as a string, the name behind the lazy class key that BindsModule uses.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundScheduleConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static RoundScheduleConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.setup.schedule.RoundScheduleConfirmationViewModel";
}
