/*
 * Holds the ShareRoundViewModel class name as the lazy map key for KeyModule's provide entry. It
 * is paired with a field of that type that is annotated so the class is kept alongside the string.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShareRoundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static ShareRoundViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.summary.sharing.outbound.ShareRoundViewModel";
}
