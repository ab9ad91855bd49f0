/*
 * Holds the fully qualified class name used as the lazy map key for KeyModule's entry, plus a
 * typed field that keeps that class referenced when code is shrunk.
 */
package com.dramebex.hole19.ui.social.feed.user.following;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FollowingCoursesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.social.feed.user.following.FollowingCoursesViewModel";

  @KeepFieldType
  public static FollowingCoursesViewModel keepFieldType;
}
