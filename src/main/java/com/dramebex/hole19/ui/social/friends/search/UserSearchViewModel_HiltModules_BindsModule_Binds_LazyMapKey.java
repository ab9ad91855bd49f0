/*
 * Supplies the class key for the BindsModule map entry as a fully qualified class name string. The
 * static field of the view model type keeps that type from being removed by code shrinking.
 */
package com.dramebex.hole19.ui.social.friends.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UserSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    public static UserSearchViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dramebex.hole19.ui.social.friends.search.UserSearchViewModel";
}
