package com.dramebex.hole19.uilegacy.courses.profile.photos;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseCommunityPhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE = "com.dramebex.hole19.uilegacy.courses.profile.photos";

  private static final String PREFIX = "CourseCommunityPhotosViewModel";

  @KeepFieldType
  public static CourseCommunityPhotosViewModel keepFieldType;

  /**
   * Gives the key name, for example
   * "com.dramebex.hole19.uilegacy.courses.profile.photos.CourseCommunityPhotosViewModel". Both
   * parts must follow any rename or move.
   */
  public static String lazyClassKeyName = PACKAGE + "." + PREFIX;
}
