/*
 * Registers PlayByPlayHoleViewModel with Hilt's view model lookup through two modules that use the
 * same lazy class key.
 */
package com.dramebex.hole19.ui.rounds.playbyplay.hole;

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
    topLevelClass = PlayByPlayHoleViewModel.class
)
public final class PlayByPlayHoleViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds a true entry under the view model's class key to the key set in the activity-retained
     * component. Only the key's presence matters; the boolean carries no other data.
     */
    @LazyClassKey(PlayByPlayHoleViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {return true;}
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Maps the same class key to the view model in the view model component, so a lookup by that
     * class resolves to this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PlayByPlayHoleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayByPlayHoleViewModel vm);
  }
}
