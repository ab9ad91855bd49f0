/*
 * Registers AdPreferencesViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * view model component, puts the instance into a map keyed lazily by its class, typed as
 * ViewModel. KeyModule, in the activity-retained component, adds the same class key to a key set,
 * marking this view model as available. The same key in both maps is what links them.
 */
package com.dramebex.hole19.common.ads;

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
    topLevelClass = AdPreferencesViewModel.class
)
public final class AdPreferencesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AdPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdPreferencesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AdPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
