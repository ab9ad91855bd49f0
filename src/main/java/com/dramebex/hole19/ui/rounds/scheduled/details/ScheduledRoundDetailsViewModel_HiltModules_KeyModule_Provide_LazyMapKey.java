/*
 * Records the fully qualified class name used as the lazy map key for the KeyModule entry, so the
 * key can be matched by name. keepFieldType is not assigned here. Its declared type refers to the
 * ViewModel class.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledRoundDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.scheduled.details.ScheduledRoundDetailsViewModel";

  @KeepFieldType
  public static ScheduledRoundDetailsViewModel keepFieldType;
}
