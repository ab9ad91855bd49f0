/*
 * Gives the lazy class key of the key-set entry the fully qualified ViewModel name as a string.
 * The typed static field keeps a direct reference to the class that string names.
 */
package com.dramebex.hole19.ui.whatsnew;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WhatsNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static WhatsNewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.whatsnew.WhatsNewViewModel";
}
