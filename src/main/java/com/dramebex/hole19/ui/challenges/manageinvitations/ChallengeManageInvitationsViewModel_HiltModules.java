/*
 * Registers ChallengeManageInvitationsViewModel with Hilt's view model lookup in two halves.
 * BindsModule puts the view model into a class-keyed ViewModel map in the view model component.
 * KeyModule adds the same class key to a boolean key set in the activity-retained component, which
 * marks the class as one Hilt may create.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations;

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
    topLevelClass = ChallengeManageInvitationsViewModel.class
)
public final class ChallengeManageInvitationsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The view model is bound as the map value from its own binding, so nothing is constructed in
     * this module.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChallengeManageInvitationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeManageInvitationsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeManageInvitationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
