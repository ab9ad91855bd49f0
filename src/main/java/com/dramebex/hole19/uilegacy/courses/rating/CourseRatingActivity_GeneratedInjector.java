/*
 * Hilt entry point installed in the activity component, which the generated base activity casts to
 * so it can inject CourseRatingActivity.
 */
package com.dramebex.hole19.uilegacy.courses.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseRatingActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CourseRatingActivity_GeneratedInjector {
  /**
   * Invoked once per activity from inject() in Hilt_CourseRatingActivity.
   */
  void injectCourseRatingActivity(CourseRatingActivity courseRatingActivity);
}
