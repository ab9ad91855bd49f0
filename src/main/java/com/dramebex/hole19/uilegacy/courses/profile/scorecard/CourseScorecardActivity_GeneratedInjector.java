/*
 * Hilt entry point that the Hilt activity component implements, so the generated base activity can
 * cast its component to this type and have CourseScorecardActivity injected.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseScorecardActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CourseScorecardActivity_GeneratedInjector {
  /**
   * Called once from inject() in the generated base class, passing the activity itself.
   */
  void injectCourseScorecardActivity(CourseScorecardActivity courseScorecardActivity);
}
