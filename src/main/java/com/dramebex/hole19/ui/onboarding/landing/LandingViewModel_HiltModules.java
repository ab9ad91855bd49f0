/*
 * Declares two Dagger modules that register LandingViewModel with Hilt's ViewModel support.
 * KeyModule, in the activity-retained component, adds the class key to the set of known Hilt view
 * models. BindsModule, in the ViewModel component, maps that same key to the LandingViewModel
 * instance as a ViewModel.
 */
package com.dramebex.hole19.ui.onboarding.landing;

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
    topLevelClass = LandingViewModel.class
)
public final class LandingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LandingViewModel.class)
    public static boolean provide() {
      // The boolean is only a marker; the entry's key is what records LandingViewModel in the key
      // set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LandingViewModel.class)
    public abstract ViewModel binds(LandingViewModel vm);
  }
}
