/*
 * Holds the view model's class name as a string, next to a static field typed as that class, as
 * the key behind BindsModule's lazy class key binding.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FullscreenCourseCommunityPhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static com.dramebex.hole19.uilegacy.courses.profile.photos.FullscreenCourseCommunityPhotosViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.profile.photos.FullscreenCourseCommunityPhotosViewModel";
}
