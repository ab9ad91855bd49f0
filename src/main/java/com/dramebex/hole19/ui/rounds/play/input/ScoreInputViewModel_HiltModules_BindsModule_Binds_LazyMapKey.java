/*
 * Names ScoreInputViewModel by its fully qualified class name for the BindsModule lazy class key;
 * the typed static field keeps a reference to that class.
 */
package com.dramebex.hole19.ui.rounds.play.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ScoreInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static ScoreInputViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.input.ScoreInputViewModel";
}
