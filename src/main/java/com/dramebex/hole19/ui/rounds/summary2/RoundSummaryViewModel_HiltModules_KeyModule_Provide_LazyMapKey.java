/*
 * Holds RoundSummaryViewModel's fully qualified name as a lazy class-map key string, along with a
 * field of that class's type.
 */
package com.dramebex.hole19.ui.rounds.summary2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoundSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.summary2.RoundSummaryViewModel";

  @KeepFieldType
  public static RoundSummaryViewModel keepFieldType;
}
