/*
 * Registers ChallengeInvitePlayersViewModel with Hilt's view model lookup in two parts.
 * BindsModule, installed in the view model component, puts the view model into the ViewModel map
 * under its class key. KeyModule, installed in the activity-retained component, adds that same
 * class key with the value true to the key set, which marks the class as a Hilt view model.
 */
package com.dramebex.hole19.ui.challenges.invite;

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
    topLevelClass = ChallengeInvitePlayersViewModel.class
)
public final class ChallengeInvitePlayersViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChallengeInvitePlayersViewModel.class)
    public abstract ViewModel binds(ChallengeInvitePlayersViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChallengeInvitePlayersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
