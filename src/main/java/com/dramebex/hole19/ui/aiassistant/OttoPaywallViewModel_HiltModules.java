/*
 * Pairs two Hilt modules for OttoPaywallViewModel. KeyModule, in the activity-retained component,
 * adds the class to a key set that marks it as a Hilt view model. BindsModule, in the view-model
 * component, maps the same class key to the view model itself, typed as ViewModel. Both use a lazy
 * class key.
 */
package com.dramebex.hole19.ui.aiassistant;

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
    topLevelClass = OttoPaywallViewModel.class
)
public final class OttoPaywallViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OttoPaywallViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OttoPaywallViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OttoPaywallViewModel viewModel);
  }
}
