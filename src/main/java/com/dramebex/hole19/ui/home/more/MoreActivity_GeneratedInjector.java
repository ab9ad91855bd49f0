/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * Hilt_MoreActivity.inject fills a MoreActivity's injected members.
 */
package com.dramebex.hole19.ui.home.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoreActivity_GeneratedInjector {
  void injectMoreActivity(MoreActivity moreActivity);
}
