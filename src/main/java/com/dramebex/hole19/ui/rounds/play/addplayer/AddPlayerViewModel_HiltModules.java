/*
 * Registers AddPlayerViewModel with Hilt's view-model support through two modules. BindsModule
 * puts the view model into the class-keyed ViewModel map in the view-model component. KeyModule
 * adds the same class key to the key set in the activity-retained component, which marks the class
 * as a Hilt view model.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer;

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
    topLevelClass = AddPlayerViewModel.class
)
public final class AddPlayerViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(AddPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddPlayerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(AddPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
