/*
 * Holds AddScoreViewModel's class name as the lazy key for BindsModule's map entry, together with
 * a field typed to AddScoreViewModel so that type is kept with the name.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.addscore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddScoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.noscoring.addscore.AddScoreViewModel";

  @KeepFieldType
  public static AddScoreViewModel keepFieldType;
}
