/*
 * Entry point in Hilt's fragment component: casting the component to this interface exposes the
 * one method that injects the fields of a DeleteSyncedFacilitiesFragment.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteSyncedFacilitiesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteSyncedFacilitiesFragment_GeneratedInjector {
  void injectDeleteSyncedFacilitiesFragment(
      DeleteSyncedFacilitiesFragment deleteSyncedFacilitiesFragment);
}
