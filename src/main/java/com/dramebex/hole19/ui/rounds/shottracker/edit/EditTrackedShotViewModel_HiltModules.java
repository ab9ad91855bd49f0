/*
 * Registers EditTrackedShotViewModel with Hilt's view model support through two modules.
 * KeyModule, in the activity retained component, puts the class into the HiltViewModelMap key set.
 * BindsModule, in the view model component, maps the same class key to the injected instance as a
 * ViewModel.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit;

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
    topLevelClass = EditTrackedShotViewModel.class
)
public final class EditTrackedShotViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EditTrackedShotViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The class key here must match the one in KeyModule so the key set and the binding map refer
     * to the same view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditTrackedShotViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditTrackedShotViewModel vm);
  }
}
