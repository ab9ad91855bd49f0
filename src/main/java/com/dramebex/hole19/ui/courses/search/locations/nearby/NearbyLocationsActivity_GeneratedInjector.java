/*
 * Declares the method through which the activity-scoped Hilt component injects a
 * NearbyLocationsActivity; Hilt_NearbyLocationsActivity.inject calls it once per instance.
 */
package com.dramebex.hole19.ui.courses.search.locations.nearby;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearbyLocationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NearbyLocationsActivity_GeneratedInjector {
  void injectNearbyLocationsActivity(NearbyLocationsActivity nearbyLocationsActivity);
}
