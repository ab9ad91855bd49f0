package com.dramebex.hole19.uilegacy.courses.mappingrequest.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key name of the view model bound by the Binds module.
 */
@DaggerGenerated
@IdentifierNameString
public final class CreateMappingRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the view model's fully qualified class name, because the lazy map key is
   * matched by this string.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.mappingrequest.create.CreateMappingRequestViewModel";

  @KeepFieldType
  public static CreateMappingRequestViewModel keepFieldType;
}
