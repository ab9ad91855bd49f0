/*
 * Gives the BindsModule lazy class key as a string naming ShareRoundScoreViewModel, and a typed
 * field ties that name to the real class.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.sharescore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShareRoundScoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.ShareRoundScoreViewModel";

  @KeepFieldType
  public static ShareRoundScoreViewModel keepFieldType;
}
