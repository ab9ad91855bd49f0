/*
 * Hilt entry point in the view component; Hilt_CourseFollowButton casts its component to this type
 * to inject a CourseFollowButton's fields.
 */
package com.dramebex.hole19.uilegacy.courses.profile.follow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseFollowButton.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CourseFollowButton_GeneratedInjector {
  void injectCourseFollowButton(CourseFollowButton courseFollowButton);
}
