/*
 * Holds the view model's class name as the lazy map key string for the Binds module, plus a field
 * of the view model's type that is marked to keep that type.
 */
package com.dramebex.hole19.ui.user.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.user.profile.UserProfileViewModel";

  @KeepFieldType
  public static UserProfileViewModel keepFieldType;
}
