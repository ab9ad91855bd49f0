/*
 * Registers GroupMembersViewModel with Hilt's view-model lookup through two map contributions
 * keyed by its class. BindsModule, in the view-model component, maps the key to the instance
 * Dagger builds. KeyModule, in the activity-retained component, puts the same key into a key set
 * with value true, which lets Hilt's default factory recognise the class as Hilt-built.
 */
package com.dramebex.hole19.ui.community.groups.members;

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
    topLevelClass = GroupMembersViewModel.class
)
public final class GroupMembersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GroupMembersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GroupMembersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GroupMembersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
