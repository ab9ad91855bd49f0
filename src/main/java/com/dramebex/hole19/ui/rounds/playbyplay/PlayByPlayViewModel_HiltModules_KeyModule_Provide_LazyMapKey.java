/*
 * Lazy map key for the KeyModule entry, holding the same class-name string as the BindsModule key,
 * so both maps use one key for the view model.
 */
package com.dramebex.hole19.ui.rounds.playbyplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlayByPlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayViewModel";

  @KeepFieldType
  public static PlayByPlayViewModel keepFieldType;
}
