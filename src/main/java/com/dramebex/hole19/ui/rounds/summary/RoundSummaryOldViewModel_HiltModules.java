/*
 * Registers RoundSummaryOldViewModel with Hilt's view model lookup through two nested modules
 * installed in different components.
 */
package com.dramebex.hole19.ui.rounds.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RoundSummaryOldViewModel.class
)
public final class RoundSummaryOldViewModel_HiltModules {
  /**
   * Binds the view model into the map of ViewModel instances keyed by its class, so Hilt's view
   * model factory can locate and build it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RoundSummaryOldViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundSummaryOldViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true only marks that the class is in the key set of view models that may be
     * created; the key is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RoundSummaryOldViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
