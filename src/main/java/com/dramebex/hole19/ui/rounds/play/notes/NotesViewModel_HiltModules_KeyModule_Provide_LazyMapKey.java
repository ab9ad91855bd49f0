/*
 * Holds the class-name string that keys KeyModule's map entry; the typed field ties that name to
 * NotesViewModel when code is shrunk.
 */
package com.dramebex.hole19.ui.rounds.play.notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static NotesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.notes.NotesViewModel";
}
