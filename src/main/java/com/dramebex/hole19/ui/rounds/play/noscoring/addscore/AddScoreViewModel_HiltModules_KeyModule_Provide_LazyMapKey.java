/*
 * Holds the same class-name key and kept field as the BindsModule key holder, here for KeyModule's
 * key-set entry, so both maps share an identical key.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.addscore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddScoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.noscoring.addscore.AddScoreViewModel";

  @KeepFieldType
  public static AddScoreViewModel keepFieldType;
}
