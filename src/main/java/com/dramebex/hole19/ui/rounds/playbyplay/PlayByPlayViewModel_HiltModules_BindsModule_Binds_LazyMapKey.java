/*
 * Lazy map key for the BindsModule entry: the view model's fully qualified class name as a string,
 * with a static field typed to that class.
 */
package com.dramebex.hole19.ui.rounds.playbyplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlayByPlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayViewModel";

  @KeepFieldType
  public static PlayByPlayViewModel keepFieldType;
}
