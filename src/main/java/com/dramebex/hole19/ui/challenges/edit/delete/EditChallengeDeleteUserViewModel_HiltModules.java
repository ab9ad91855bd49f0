/*
 * Registers EditChallengeDeleteUserViewModel with Hilt's view model lookup through two maps keyed
 * by its class. BindsModule maps the class to the instance in the view model component. KeyModule
 * adds a true entry to the key set in the activity-retained component, which marks the class as
 * one Hilt may create.
 */
package com.dramebex.hole19.ui.challenges.edit.delete;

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
    topLevelClass = EditChallengeDeleteUserViewModel.class
)
public final class EditChallengeDeleteUserViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EditChallengeDeleteUserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditChallengeDeleteUserViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EditChallengeDeleteUserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
