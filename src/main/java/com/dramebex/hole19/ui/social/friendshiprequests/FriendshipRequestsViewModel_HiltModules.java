/*
 * Registers FriendshipRequestsViewModel with Hilt's view model lookup in two halves. One half
 * binds the instance into the ViewModel map of the view model component. The other adds its class
 * key to a key set in the activity-retained component, which marks the class as creatable by Hilt.
 */
package com.dramebex.hole19.ui.social.friendshiprequests;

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
    topLevelClass = FriendshipRequestsViewModel.class
)
public final class FriendshipRequestsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete class as ViewModel under its class key, so a map lookup by
     * FriendshipRequestsViewModel yields this instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FriendshipRequestsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FriendshipRequestsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value carries no meaning of its own; the class key is what places the view model in
     * the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FriendshipRequestsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
