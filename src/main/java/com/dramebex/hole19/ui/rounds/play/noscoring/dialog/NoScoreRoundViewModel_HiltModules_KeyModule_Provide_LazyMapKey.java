/*
 * Gives the KeyModule lazy class key as a string naming NoScoreRoundViewModel, and a typed field
 * ties that name to the real class.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NoScoreRoundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.noscoring.dialog.NoScoreRoundViewModel";

  @KeepFieldType
  public static NoScoreRoundViewModel keepFieldType;
}
