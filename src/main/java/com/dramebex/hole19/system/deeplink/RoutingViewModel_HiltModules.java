/*
 * Two Dagger modules register RoutingViewModel with Hilt's ViewModel support. BindsModule,
 * installed in the ViewModelComponent, binds RoutingViewModel into a ViewModel map under a lazy
 * class key. KeyModule, installed in the ActivityRetainedComponent, adds the same class key to the
 * key set.
 */
package com.dramebex.hole19.system.deeplink;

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
    topLevelClass = RoutingViewModel.class
)
public final class RoutingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RoutingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoutingViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoutingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; only the presence of the class key in the set matters.
      return true;
    }
  }
}
