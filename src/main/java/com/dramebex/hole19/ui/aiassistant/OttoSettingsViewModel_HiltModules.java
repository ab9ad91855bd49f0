/*
 * Registers OttoSettingsViewModel with Hilt's view-model maps. KeyModule, in the activity-retained
 * component, adds true under the view model's lazy class key to the KeySet map. BindsModule, in
 * the view-model component, binds OttoSettingsViewModel as a ViewModel under the same class key.
 */
package com.dramebex.hole19.ui.aiassistant;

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
    topLevelClass = OttoSettingsViewModel.class
)
public final class OttoSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OttoSettingsViewModel.class)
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
    @LazyClassKey(OttoSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OttoSettingsViewModel vm);
  }
}
