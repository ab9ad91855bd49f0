/*
 * Registers SaveTrackedShotViewModel with Hilt's view model lookup in two parts. KeyModule adds
 * the class to the key set in the activity-retained component, which marks it as a Hilt view
 * model. BindsModule maps the same class key to the instance in the view model component. Both use
 * a lazy class key, so the key is carried as a class name.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save;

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

@OriginatingElement(topLevelClass = SaveTrackedShotViewModel.class)
public final class SaveTrackedShotViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SaveTrackedShotViewModel.class)
    public static boolean provide() {
      // Only the entry's presence in the key set matters; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SaveTrackedShotViewModel.class)
    public abstract ViewModel binds(SaveTrackedShotViewModel vm);
  }
}
