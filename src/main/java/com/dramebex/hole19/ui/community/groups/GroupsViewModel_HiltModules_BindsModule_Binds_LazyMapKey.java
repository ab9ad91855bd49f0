/*
 * Holds GroupsViewModel's qualified name for the BindsModule lazy class key, plus a typed field
 * that keeps that class referenced.
 */
package com.dramebex.hole19.ui.community.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class GroupsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dramebex.hole19.ui.community.groups.GroupsViewModel";

    @KeepFieldType
    public static GroupsViewModel keepFieldType;
}
