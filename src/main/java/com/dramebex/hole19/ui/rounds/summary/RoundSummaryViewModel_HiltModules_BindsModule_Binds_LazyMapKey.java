/*
 * Holds the class name string used as BindsModule's lazy map key; the unread keepFieldType field
 * keeps a typed reference to the class beside it.
 */
package com.dramebex.hole19.ui.rounds.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.summary.RoundSummaryViewModel";

  @KeepFieldType
  public static RoundSummaryViewModel keepFieldType;
}
