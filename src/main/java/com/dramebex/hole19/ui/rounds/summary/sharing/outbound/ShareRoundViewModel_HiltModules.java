/*
 * Registers ShareRoundViewModel with Hilt's view-model map in two halves. KeyModule, in the
 * activity-retained component, adds the class key to the key set that marks the view model as
 * available. BindsModule, in the view-model component, maps that same class key to the actual
 * ShareRoundViewModel instance.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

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
    topLevelClass = ShareRoundViewModel.class
)
public final class ShareRoundViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ShareRoundViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // What counts is the entry this adds under the ShareRoundViewModel class key in the key-set
      // map.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes ShareRoundViewModel as a ViewModel under its class key, so Hilt's factory can look
     * up and construct it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShareRoundViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareRoundViewModel vm);
  }
}
