/*
 * Registers ChallengeOptInViewModel with Hilt's ViewModel lookup through two modules that share
 * one class key. BindsModule, in the ViewModel component, puts the instance into the Hilt
 * ViewModel map. KeyModule, in the activity-retained component, adds the class to the key set the
 * Hilt factory checks before creating a ViewModel. Both must name the same class.
 */
package com.dramebex.hole19.ui.widgets.challenges.dialog;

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
        topLevelClass = ChallengeOptInViewModel.class
)
public final class ChallengeOptInViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(ChallengeOptInViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeOptInViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeOptInViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker, because the key set is read for its keys alone.
      return true;
    }
  }
}
