/*
 * Keeps the key-module entry's lazy class key as a string, next to a typed field of
 * CourseCommunityPhotosViewModel.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseCommunityPhotosViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE = "com.dramebex.hole19.uilegacy.courses.profile.photos";

  private static final String PREFIX = "CourseCommunityPhotosViewModel";

  @KeepFieldType
  public static CourseCommunityPhotosViewModel keepFieldType;

  /**
   * Joining the two constants with a dot gives
   * "com.dramebex.hole19.uilegacy.courses.profile.photos.CourseCommunityPhotosViewModel".
   */
  public static String lazyClassKeyName = PACKAGE + "." + PREFIX;
}
