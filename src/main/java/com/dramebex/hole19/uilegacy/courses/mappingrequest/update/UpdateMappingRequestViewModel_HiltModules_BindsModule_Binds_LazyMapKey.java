package com.dramebex.hole19.uilegacy.courses.mappingrequest.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key name of the view model bound by the Binds module.
 */
@DaggerGenerated
@IdentifierNameString
public final class UpdateMappingRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the lazy map key is matched by
   * this string.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.mappingrequest.update.UpdateMappingRequestViewModel";

  @KeepFieldType
  public static UpdateMappingRequestViewModel keepFieldType;
}
