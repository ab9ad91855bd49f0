package com.dramebex.hole19.ui.playgolf.syncedfacilities.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's class name used as the lazy map key.
 */
@IdentifierNameString
@DaggerGenerated
public final class SyncedFacilitiesListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, since the lazy class key is matched by
   * it.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.playgolf.syncedfacilities.list.SyncedFacilitiesListViewModel";

  @KeepFieldType
  public static SyncedFacilitiesListViewModel keepFieldType;
}
