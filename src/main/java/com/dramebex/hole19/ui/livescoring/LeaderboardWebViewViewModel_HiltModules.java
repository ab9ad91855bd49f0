/*
 * Registers LeaderboardWebViewViewModel with Hilt under a lazy class key in two maps. BindsModule,
 * installed in the view model component, puts the view model itself into the Hilt view model map.
 * KeyModule, installed in the activity-retained component, adds an entry for the same key to the
 * key set, so the view model factory knows the class may be requested.
 */
package com.dramebex.hole19.ui.livescoring;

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
    topLevelClass = LeaderboardWebViewViewModel.class
)
public final class LeaderboardWebViewViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LeaderboardWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeaderboardWebViewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LeaderboardWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data of its own; the entry exists so that the class key appears in
      // the key set.
      return true;
    }
  }
}
