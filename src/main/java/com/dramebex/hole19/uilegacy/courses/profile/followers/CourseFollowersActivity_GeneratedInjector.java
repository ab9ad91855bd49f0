/*
 * Declares a Hilt entry point installed in the activity component; calling
 * injectCourseFollowersActivity fills the given activity's injected members from that component.
 */
package com.dramebex.hole19.uilegacy.courses.profile.followers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseFollowersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseFollowersActivity_GeneratedInjector {
  void injectCourseFollowersActivity(CourseFollowersActivity courseFollowersActivity);
}
