/*
 * Registers ShareLeaderboardViewModel with Hilt's ViewModel support through two Dagger modules
 * that work as a pair. BindsModule puts the ViewModel into the ViewModelComponent's ViewModel map
 * under its class key. KeyModule adds a true entry under the same key to the KeySet map in
 * ActivityRetainedComponent, which Hilt's factory checks before it builds the ViewModel from the
 * first map.
 */
package com.dramebex.hole19.ui.livescoring;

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
    topLevelClass = ShareLeaderboardViewModel.class
)
public final class ShareLeaderboardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ShareLeaderboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareLeaderboardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ShareLeaderboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
