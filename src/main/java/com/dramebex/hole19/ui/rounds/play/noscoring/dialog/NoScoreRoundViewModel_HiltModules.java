/*
 * Registers NoScoreRoundViewModel with Hilt's view model lookup through two modules. KeyModule, in
 * the activity-retained component, adds the class key to the key set. BindsModule, in the view
 * model component, maps the same class key to the NoScoreRoundViewModel instance as a ViewModel.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.dialog;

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
    topLevelClass = NoScoreRoundViewModel.class
)
public final class NoScoreRoundViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NoScoreRoundViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters; the true value does not choose anything.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NoScoreRoundViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoScoreRoundViewModel vm);
  }
}
