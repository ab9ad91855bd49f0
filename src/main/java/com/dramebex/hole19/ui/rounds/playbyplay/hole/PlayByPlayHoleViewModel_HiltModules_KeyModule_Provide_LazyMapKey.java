/*
 * Holds the class key name for the KeyModule provide entry as a plain string, next to a field of
 * the view model type that is marked @KeepFieldType.
 */
package com.dramebex.hole19.ui.rounds.playbyplay.hole;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlayByPlayHoleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.playbyplay.hole.PlayByPlayHoleViewModel";

  @KeepFieldType
  public static PlayByPlayHoleViewModel keepFieldType;
}
