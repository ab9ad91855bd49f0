package com.dramebex.hole19.uilegacy.courses.mappingrequest.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key name of the view model provided by the key module.
 */
@DaggerGenerated
@IdentifierNameString
public final class UpdateMappingRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must be updated together with the view model's fully qualified name whenever that class is
   * renamed or moved.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.mappingrequest.update.UpdateMappingRequestViewModel";

  @KeepFieldType
  public static UpdateMappingRequestViewModel keepFieldType;
}
