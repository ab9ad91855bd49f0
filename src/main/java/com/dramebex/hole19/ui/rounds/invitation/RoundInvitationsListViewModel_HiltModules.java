/*
 * Registers RoundInvitationsListViewModel with Hilt's ViewModel map. BindsModule, installed in
 * ViewModelComponent, binds the concrete ViewModel into the map keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to the key set, which marks the
 * class as one Hilt can create.
 */
package com.dramebex.hole19.ui.rounds.invitation;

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
    topLevelClass = RoundInvitationsListViewModel.class
)
public final class RoundInvitationsListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RoundInvitationsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoundInvitationsListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoundInvitationsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
