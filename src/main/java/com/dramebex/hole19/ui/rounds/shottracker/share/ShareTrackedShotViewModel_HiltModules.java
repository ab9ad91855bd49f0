/*
 * Registers ShareTrackedShotViewModel with Hilt's view model lookup in two parts: a key set in the
 * activity-retained component and a class-keyed map binding in the view model component.
 */
package com.dramebex.hole19.ui.rounds.shottracker.share;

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
    topLevelClass = ShareTrackedShotViewModel.class
)
public final class ShareTrackedShotViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ShareTrackedShotViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ShareTrackedShotViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareTrackedShotViewModel vm);
  }
}
