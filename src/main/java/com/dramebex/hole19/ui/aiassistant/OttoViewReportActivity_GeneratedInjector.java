/*
 * Declares the activity-component injection method for OttoViewReportActivity. Passing an activity
 * to it lets Hilt fill that activity's injected members from the activity component.
 */
package com.dramebex.hole19.ui.aiassistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OttoViewReportActivity.class
)
public interface OttoViewReportActivity_GeneratedInjector {
  void injectOttoViewReportActivity(OttoViewReportActivity ottoViewReportActivity);
}
