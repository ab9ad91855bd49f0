/*
 * Registers RoundSetupSettingsViewModel with Hilt in two parts. One is a binding into the view
 * model map for the view-model component. The other is a key marking the class in the
 * activity-retained component. Both use the same lazy class key, so the two entries line up when a
 * view model is looked up by class.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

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
    topLevelClass = RoundSetupSettingsViewModel.class
)
public final class RoundSetupSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel map entry, so that a lookup by its class key
     * reaches the code that constructs it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RoundSetupSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundSetupSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true only marks that the key is present in the key set. The boolean carries no
     * other meaning here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RoundSetupSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
