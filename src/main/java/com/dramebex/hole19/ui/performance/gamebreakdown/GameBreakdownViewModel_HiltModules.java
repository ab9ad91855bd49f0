/*
 * Holds the two Dagger modules that register GameBreakdownViewModel with Hilt. One module binds
 * the view model into the view-model map. The other marks its class key as present at
 * activity-retained scope.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = GameBreakdownViewModel.class
)
public final class GameBreakdownViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds GameBreakdownViewModel to the map of ViewModel bindings in the view-model component.
     * The map is keyed by the class name, so Hilt's view-model factory can look this binding up by
     * that key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GameBreakdownViewModel.class)
    public abstract ViewModel binds(GameBreakdownViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Puts the view model's class key into the key set at activity-retained scope. Only the key's
     * presence matters; the value is always true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GameBreakdownViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
