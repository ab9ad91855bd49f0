/*
 * Holds the fully qualified class name used as the lazy map key for the ViewModel binding, plus a
 * typed field that keeps that class referenced.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static AddPlayerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerViewModel";
}
