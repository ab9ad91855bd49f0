/*
 * Registers CreateChallengeEditDateParamViewModel with Hilt's view model support through two
 * modules sharing one lazy class key.
 */
package com.dramebex.hole19.ui.challenges.creation;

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
    topLevelClass = CreateChallengeEditDateParamViewModel.class
)
public final class CreateChallengeEditDateParamViewModel_HiltModules {
  /**
   * Installed in the activity-retained component; the value true only marks the class as present
   * in the key set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreateChallengeEditDateParamViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the ViewModel component; it maps the same class key to the view model itself so
   * Hilt's factory can create it on request.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CreateChallengeEditDateParamViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateChallengeEditDateParamViewModel vm);
  }
}
