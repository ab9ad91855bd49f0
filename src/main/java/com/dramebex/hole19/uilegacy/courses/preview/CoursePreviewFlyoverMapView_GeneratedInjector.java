/*
 * Declares an entry point in Hilt's view component. Hilt_CoursePreviewFlyoverMapView.inject()
 * casts its component to this interface and passes itself here to have its fields set.
 */
package com.dramebex.hole19.uilegacy.courses.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoursePreviewFlyoverMapView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CoursePreviewFlyoverMapView_GeneratedInjector {
  void injectCoursePreviewFlyoverMapView(CoursePreviewFlyoverMapView coursePreviewFlyoverMapView);
}
