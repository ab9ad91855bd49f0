/*
 * Registers ShareScorecardViewModel with Hilt in two parts. BindsModule, installed in
 * ViewModelComponent, adds the view model to the ViewModel map keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, adds a true entry under the same class key to the key
 * set that lists which view models Hilt may create.
 */
package com.dramebex.hole19.ui.rounds.summary2.share;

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
    topLevelClass = ShareScorecardViewModel.class
)
public final class ShareScorecardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ShareScorecardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareScorecardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ShareScorecardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
