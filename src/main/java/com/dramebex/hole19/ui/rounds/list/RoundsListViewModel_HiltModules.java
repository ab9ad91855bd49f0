/*
 * Registers RoundsListViewModel with the view model machinery under its class key. KeyModule puts
 * true into the key set in ActivityRetainedComponent, and BindsModule maps the same key to the
 * ViewModel binding in ViewModelComponent.
 */
package com.dramebex.hole19.ui.rounds.list;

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
    topLevelClass = RoundsListViewModel.class
)
public final class RoundsListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoundsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker; only the presence of the class key in the set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RoundsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundsListViewModel vm);
  }
}
