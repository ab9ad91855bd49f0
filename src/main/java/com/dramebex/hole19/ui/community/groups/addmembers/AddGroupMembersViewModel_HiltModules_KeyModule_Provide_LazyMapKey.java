/*
 * Keeps AddGroupMembersViewModel's qualified name for the KeyModule lazy class key, with a typed
 * field that keeps the class itself referenced.
 */
package com.dramebex.hole19.ui.community.groups.addmembers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddGroupMembersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dramebex.hole19.ui.community.groups.addmembers.AddGroupMembersViewModel";

    @KeepFieldType
    public static AddGroupMembersViewModel keepFieldType;
}
