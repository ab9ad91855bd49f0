/*
 * Registers UserConnectionsViewModel with Hilt's view model lookup. BindsModule, installed in the
 * view model component, adds the view model to the ViewModel map under its class key. KeyModule,
 * installed in the activity-retained component, adds true under the same key to the key set. The
 * shared key is what ties the flag to the binding.
 */
package com.dramebex.hole19.ui.social.feed.user.connections;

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
    topLevelClass = UserConnectionsViewModel.class
)
public final class UserConnectionsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(UserConnectionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserConnectionsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true only marks the key as present; the key set uses nothing else from it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UserConnectionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
