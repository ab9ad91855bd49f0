/*
 * Carries GroupMembersViewModel's full class name as the BindsModule lazy map key; the typed field
 * keeps the class, and the marked string follows it when code shrinking renames it.
 */
package com.dramebex.hole19.ui.community.groups.members;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GroupMembersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.community.groups.members.GroupMembersViewModel";

  @KeepFieldType
  public static GroupMembersViewModel keepFieldType;
}
