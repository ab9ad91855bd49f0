/*
 * Entry point in the activity component: Hilt_SyncedFacilitiesActivity.inject casts the component
 * to this interface and calls its single method to fill a SyncedFacilitiesActivity's fields.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SyncedFacilitiesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SyncedFacilitiesActivity_GeneratedInjector {
  void injectSyncedFacilitiesActivity(SyncedFacilitiesActivity syncedFacilitiesActivity);
}
