/*
 * Supplies the constant true that KeyModule adds to the view model key set. create hands out one
 * shared instance, and get delegates to the static provide, which always returns true.
 */
package com.dramebex.hole19.ui.home.performance.clubs.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClubStatisticsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ClubStatisticsDetailViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ClubStatisticsDetailViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ClubStatisticsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder-class idiom: the instance is built when InstanceHolder is first loaded, and every
    // later call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ClubStatisticsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubStatisticsDetailViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
