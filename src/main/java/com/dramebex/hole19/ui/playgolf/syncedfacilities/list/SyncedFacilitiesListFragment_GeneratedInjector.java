/*
 * Declares the Hilt entry point, installed in the fragment component, through which the synced
 * facilities list fragment receives its injected members.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SyncedFacilitiesListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SyncedFacilitiesListFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills its injected members from the fragment component's
   * bindings.
   */
  void injectSyncedFacilitiesListFragment(SyncedFacilitiesListFragment syncedFacilitiesListFragment);
}
