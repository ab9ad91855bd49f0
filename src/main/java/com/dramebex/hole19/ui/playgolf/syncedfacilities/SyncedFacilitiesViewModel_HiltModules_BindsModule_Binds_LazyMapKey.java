/*
 * Holds the class-name string used as the lazy class key for BindsModule's map entry, and a static
 * field typed as SyncedFacilitiesViewModel so that type stays referenced while the key itself is a
 * string.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SyncedFacilitiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static SyncedFacilitiesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.playgolf.syncedfacilities.SyncedFacilitiesViewModel";
}
