/*
 * Registers PlayGolfViewModel with Hilt's view model lookup in two parts. KeyModule adds the class
 * to the key set in the activity-retained component. BindsModule maps the same class key to the
 * view model itself in the view model component.
 */
package com.dramebex.hole19.ui.playgolf;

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
    topLevelClass = PlayGolfViewModel.class
)
public final class PlayGolfViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PlayGolfViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value serves only as a marker. What matters is that the class key is present in
      // the map.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PlayGolfViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayGolfViewModel vm);
  }
}
