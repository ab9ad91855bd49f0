/*
 * Ties the lazy class key string to the SavedAccountViewModel type; the string must equal that
 * class's fully qualified name, since the map key is matched by name.
 */
package com.dramebex.hole19.uilegacy.authentication.savedaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SavedAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   @KeepFieldType
   public static SavedAccountViewModel keepFieldType;

   public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.authentication.savedaccount.SavedAccountViewModel";
}
