/*
 * Registers RoundSettingsViewModel with Hilt's view model lookup in two halves. KeyModule,
 * installed in the activity-retained component, adds the class to the key set of Hilt view models
 * with the value true. BindsModule, installed in the view model component, maps the same class key
 * to the ViewModel that Dagger builds.
 */
package com.dramebex.hole19.ui.rounds.play.settings;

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
    topLevelClass = RoundSettingsViewModel.class
)
public final class RoundSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoundSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RoundSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundSettingsViewModel vm);
  }
}
