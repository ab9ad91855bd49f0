/*
 * Declares the entry point through which Hilt's activity component injects a
 * CourseReviewsActivity; Hilt_CourseReviewsActivity casts its component to this interface and
 * calls it once.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseReviewsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseReviewsActivity_GeneratedInjector {
  void injectCourseReviewsActivity(CourseReviewsActivity courseReviewsActivity);
}
