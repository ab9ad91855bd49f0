/*
 * Registers RoundPlayViewModel with Hilt through two modules, both keyed by the ViewModel class.
 * KeyModule adds a marker entry in the activity-retained component, and BindsModule maps the same
 * key to the ViewModel instance, typed as ViewModel, in the ViewModel component.
 */
package com.dramebex.hole19.ui.rounds.play;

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
    topLevelClass = RoundPlayViewModel.class
)
public final class RoundPlayViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoundPlayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker; what matters is that the class key appears in the key
      // set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RoundPlayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundPlayViewModel vm);
  }
}
