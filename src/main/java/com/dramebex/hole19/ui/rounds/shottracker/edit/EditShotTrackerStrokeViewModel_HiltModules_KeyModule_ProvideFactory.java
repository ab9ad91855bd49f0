/*
 * Factory for the KeyModule key-set entry: get and provide always return true, and create hands
 * out one shared instance held in InstanceHolder.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditShotTrackerStrokeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public EditShotTrackerStrokeViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static EditShotTrackerStrokeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * The int parameter is ignored; it only gives InstanceHolder a separate constructor to call.
   */
  public EditShotTrackerStrokeViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, that is on the first create call, and then shared
     * by every caller of create.
     */
    public static final EditShotTrackerStrokeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditShotTrackerStrokeViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
