/*
 * Holds the fully qualified class name Dagger uses as the lazy class key for the BindsModule
 * binding; the typed static field keeps CourseReviewsViewModel referenced so that name stays
 * valid.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CourseReviewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static CourseReviewsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.profile.reviews.CourseReviewsViewModel";
}
