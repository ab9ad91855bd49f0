/*
 * Hilt entry point installed in the view component; casting that component to this interface lets
 * a CourseDiscoveryMapView have its injected fields set in one call.
 */
package com.dramebex.hole19.uilegacy.courses.discovery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseDiscoveryMapView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CourseDiscoveryMapView_GeneratedInjector {
  void injectCourseDiscoveryMapView(CourseDiscoveryMapView courseDiscoveryMapView);
}
