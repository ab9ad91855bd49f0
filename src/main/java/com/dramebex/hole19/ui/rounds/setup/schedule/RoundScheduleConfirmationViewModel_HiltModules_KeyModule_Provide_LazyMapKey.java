/*
 * Does the same for KeyModule's key: a typed static field keeps the view model class referenced,
 * and the string holds its fully qualified name for the lazy class key.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundScheduleConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static RoundScheduleConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.setup.schedule.RoundScheduleConfirmationViewModel";
}
