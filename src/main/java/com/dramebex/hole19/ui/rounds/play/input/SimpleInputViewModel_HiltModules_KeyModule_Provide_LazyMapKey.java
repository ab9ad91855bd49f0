/*
 * Holds the fully qualified name of SimpleInputViewModel as the lazy class key for KeyModule's
 * key-set entry. The typed static field ties that string to the class.
 */
package com.dramebex.hole19.ui.rounds.play.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
@IdentifierNameString
public final class SimpleInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static SimpleInputViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.input.SimpleInputViewModel";
}
