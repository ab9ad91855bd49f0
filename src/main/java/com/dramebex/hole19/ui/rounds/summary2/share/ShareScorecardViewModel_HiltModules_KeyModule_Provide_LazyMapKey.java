/*
 * Stores ShareScorecardViewModel's fully qualified name as the lazy class-key string for the
 * KeyModule key-set entry, with a field of that type kept alongside it.
 */
package com.dramebex.hole19.ui.rounds.summary2.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ShareScorecardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.summary2.share.ShareScorecardViewModel";

  @KeepFieldType
  public static ShareScorecardViewModel keepFieldType;
}
