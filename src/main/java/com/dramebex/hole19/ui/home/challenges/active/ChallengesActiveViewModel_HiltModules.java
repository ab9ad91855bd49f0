/*
 * Registers ChallengesActiveViewModel with Hilt through two modules. BindsModule puts the view
 * model into the ViewModelComponent's view-model map under its class key. KeyModule adds the same
 * class key, with the value true, to the key set in the activity-retained component, which marks
 * the class as one Hilt can supply.
 */
package com.dramebex.hole19.ui.home.challenges.active;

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
    topLevelClass = ChallengesActiveViewModel.class
)
public final class ChallengesActiveViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ChallengesActiveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengesActiveViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChallengesActiveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
