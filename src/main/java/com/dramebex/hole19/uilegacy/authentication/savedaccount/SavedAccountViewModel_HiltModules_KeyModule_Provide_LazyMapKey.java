/*
 * Records the fully qualified name of SavedAccountViewModel as a string map key, while the typed
 * static field marked KeepFieldType ties that string to the real class.
 */
package com.dramebex.hole19.uilegacy.authentication.savedaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * @see com.dramebex.hole19.uilegacy.authentication.savedaccount.SavedAccountViewModel
 */
@DaggerGenerated
@IdentifierNameString
public final class SavedAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static SavedAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.authentication.savedaccount.SavedAccountViewModel";
}
