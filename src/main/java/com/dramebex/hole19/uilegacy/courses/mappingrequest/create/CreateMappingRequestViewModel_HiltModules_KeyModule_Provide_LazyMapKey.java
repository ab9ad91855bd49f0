package com.dramebex.hole19.uilegacy.courses.mappingrequest.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key name of the view model provided by the key module.
 */
@DaggerGenerated
@IdentifierNameString
public final class CreateMappingRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Has to be kept in step with the view model's fully qualified name if that class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.mappingrequest.create.CreateMappingRequestViewModel";

  @KeepFieldType
  public static CreateMappingRequestViewModel keepFieldType;
}
