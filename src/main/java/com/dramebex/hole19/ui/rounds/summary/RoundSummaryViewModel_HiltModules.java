/*
 * Registers RoundSummaryViewModel with Hilt's view model lookup through two modules that must use
 * the same class key.
 */
package com.dramebex.hole19.ui.rounds.summary;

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
    topLevelClass = RoundSummaryViewModel.class
)
public final class RoundSummaryViewModel_HiltModules {
  /**
   * KeyModule adds the class to the key set Hilt checks to learn which view models it can create.
   * Only the key matters, so the value is always true.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoundSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * BindsModule maps the same class key to the injected instance, typed as ViewModel.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RoundSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundSummaryViewModel vm);
  }
}
