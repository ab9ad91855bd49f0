/*
 * Registers GroupViewModel with Hilt's view-model lookup through two map contributions keyed by
 * its class. BindsModule, in the view-model component, maps the key to the built instance.
 * KeyModule, in the activity-retained component, adds the same key with value true to a key set,
 * which tells Hilt's default view-model factory that this class is built by Hilt.
 */
package com.dramebex.hole19.ui.community.groups.group;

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
    topLevelClass = GroupViewModel.class
)
public final class GroupViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GroupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GroupViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GroupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
