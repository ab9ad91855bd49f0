/*
 * Registers BetterBallViewModel with Hilt's view model support through two modules keyed by the
 * same lazy class key. One module marks the class as a known key in the activity-retained
 * component. The other binds the instance into the view model map of the view model component.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames.betterball;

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
    topLevelClass = BetterBallViewModel.class
)
public final class BetterBallViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BetterBallViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks the key; being present in the key set is what matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BetterBallViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BetterBallViewModel vm);
  }
}
