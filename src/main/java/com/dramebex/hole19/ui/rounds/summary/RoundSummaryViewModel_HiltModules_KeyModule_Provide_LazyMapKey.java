/*
 * Key-name holder for KeyModule's provide entry. Its string matches the BindsModule one, so the
 * key-set and binds map entries line up on RoundSummaryViewModel.
 */
package com.dramebex.hole19.ui.rounds.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.summary.RoundSummaryViewModel";

  @KeepFieldType
  public static RoundSummaryViewModel keepFieldType;
}
