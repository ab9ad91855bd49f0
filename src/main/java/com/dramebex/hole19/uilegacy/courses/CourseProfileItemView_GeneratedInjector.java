/*
 * Hilt ViewComponent entry point with one method that fills a CourseProfileItemView's injectable
 * members. Hilt_CourseProfileItemView casts its component to this interface and calls it.
 */
package com.dramebex.hole19.uilegacy.courses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseProfileItemView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CourseProfileItemView_GeneratedInjector {
  void injectCourseProfileItemView(CourseProfileItemView courseProfileItemView);
}
