/*
 * Holds MyBagViewModel's fully qualified name for the key module's lazy class key, plus a field
 * typed as that class. Lookups depend on the string matching the class exactly.
 */
package com.dramebex.hole19.ui.mybag;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MyBagViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.mybag.MyBagViewModel";

  @KeepFieldType
  public static MyBagViewModel keepFieldType;
}
