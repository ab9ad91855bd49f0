/*
 * Registers OnBoardingWelcomeViewModel with Hilt's ViewModel support through a pair of Dagger
 * modules. BindsModule adds it to the ViewModelComponent map of ViewModels under its class key.
 * KeyModule puts true under the same key into the KeySet map in ActivityRetainedComponent. Hilt's
 * factory builds the ViewModel from the first map only when it finds the key in the second.
 */
package com.dramebex.hole19.ui.onboarding.welcome;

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
    topLevelClass = OnBoardingWelcomeViewModel.class
)
public final class OnBoardingWelcomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingWelcomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingWelcomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingWelcomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
