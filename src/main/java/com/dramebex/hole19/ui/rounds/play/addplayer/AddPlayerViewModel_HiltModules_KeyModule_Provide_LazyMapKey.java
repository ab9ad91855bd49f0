/*
 * Keeps the view model's fully qualified class name as the lazy key for the key-set entry, with a
 * typed field that keeps that class referenced.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static AddPlayerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerViewModel";
}
