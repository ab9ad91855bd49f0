/*
 * Registers RoundScheduleConfirmationViewModel with Hilt's view model support through two modules
 * that share one class key. BindsModule puts the view model into the ViewModel map of the
 * view-model component, and KeyModule puts the same key, with the value true, into a key set in
 * the activity-retained component.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule;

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
    topLevelClass = RoundScheduleConfirmationViewModel.class
)
public final class RoundScheduleConfirmationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RoundScheduleConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundScheduleConfirmationViewModel vm);
  }

  /**
   * The boolean only marks the key: what matters is that the key is present, and provide always
   * returns true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoundScheduleConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
