/*
 * Holds the class-name string used as KeyModule's lazy key-set key, with a typed field linking it
 * to GuestEditorViewModel.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class GuestEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static GuestEditorViewModel keepFieldType;

  /**
   * Must match BindsModule's string exactly so both entries name the same class.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.addplayer.guests.GuestEditorViewModel";
}
