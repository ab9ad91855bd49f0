/*
 * Declares the Hilt entry point, installed in the activity component, through which the component
 * fills the injected fields of a FullscreenVideoActivity.
 */
package com.dramebex.hole19.common.app.internals.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FullscreenVideoActivity.class
)
public interface FullscreenVideoActivity_GeneratedInjector {
  void injectFullscreenVideoActivity(FullscreenVideoActivity fullscreenVideoActivity);
}
