package com.dramebex.hole19.uilegacy.courses.profile.scorecard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseScorecardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so its class name stays valid for the lazy map key.
  @KeepFieldType
  public static CourseScorecardViewModel keepFieldType;

  /**
   * This must equal the view model's fully qualified class name, because the lazy class key is
   * looked up by this string.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.profile.scorecard.CourseScorecardViewModel";
}
