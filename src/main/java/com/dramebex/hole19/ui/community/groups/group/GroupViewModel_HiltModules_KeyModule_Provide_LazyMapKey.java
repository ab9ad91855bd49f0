/*
 * Carries GroupViewModel's full class name as the KeyModule map key; the typed field keeps the
 * class, and the marked string follows it through renaming by code shrinking.
 */
package com.dramebex.hole19.ui.community.groups.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GroupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.community.groups.group.GroupViewModel";

  @KeepFieldType
  public static GroupViewModel keepFieldType;
}
