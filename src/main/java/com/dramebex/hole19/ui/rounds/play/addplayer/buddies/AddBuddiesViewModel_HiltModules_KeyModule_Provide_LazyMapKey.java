/*
 * Holds the string key for KeyModule's lazy class-keyed key-set entry, with a typed field that
 * ties it to AddBuddiesViewModel.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.buddies;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddBuddiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static AddBuddiesViewModel keepFieldType;

  /**
   * Must match BindsModule's key string exactly so both entries refer to the same class.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.addplayer.buddies.AddBuddiesViewModel";
}
