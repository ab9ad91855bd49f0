/*
 * Holds the view model's fully qualified class name as the lazy map key for the binds module
 * entry, plus a field typed as that view model. The string must name the class exactly, since it
 * stands in for the class object as the key.
 */
package com.dramebex.hole19.uilegacy.courses.profile.followers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseFollowersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("KotlinInternal")
  @KeepFieldType
  public static CourseFollowersViewModel keepFieldType;

  @SuppressWarnings("KotlinInternal")
  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.profile.followers.CourseFollowersViewModel";
}
