/*
 * Entry point installed in the ActivityComponent whose single method injects a RoutingActivity;
 * Hilt_RoutingActivity.inject casts the component to this interface to call it.
 */
package com.dramebex.hole19.system.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoutingActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface RoutingActivity_GeneratedInjector {
  void injectRoutingActivity(RoutingActivity routingActivity);
}
