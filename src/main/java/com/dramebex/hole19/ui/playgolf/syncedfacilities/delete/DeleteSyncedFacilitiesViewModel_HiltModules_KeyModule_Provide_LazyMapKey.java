/*
 * Holds the class-name string used as the lazy class key for KeyModule's key-set entry, and a
 * static field typed as DeleteSyncedFacilitiesViewModel so that type stays referenced while the
 * key is a string.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DeleteSyncedFacilitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static DeleteSyncedFacilitiesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.playgolf.syncedfacilities.delete.DeleteSyncedFacilitiesViewModel";
}
