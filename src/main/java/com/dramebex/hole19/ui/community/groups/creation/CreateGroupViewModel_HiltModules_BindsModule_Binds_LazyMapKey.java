/*
 * Holds the CreateGroupViewModel class name as the string key for BindsModule's map entry. The
 * typed keepFieldType field ties that string to the real class, so both stay in step when code is
 * shrunk.
 */
package com.dramebex.hole19.ui.community.groups.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The lazy class key for binding: com.dramebex.hole19.ui.community.groups.creation.CreateGroupViewModel
 */
@DaggerGenerated
@IdentifierNameString
public final class CreateGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static CreateGroupViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.dramebex.hole19.ui.community.groups.creation.CreateGroupViewModel";
}
