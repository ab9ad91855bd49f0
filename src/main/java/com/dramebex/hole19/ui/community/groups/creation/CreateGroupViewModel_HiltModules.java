/*
 * Registers CreateGroupViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class to the key set in the activity-retained component, which marks it as injectable.
 * BindsModule places the instance into the view model component's map under the same lazy class
 * key, so the factory can build it once the key is found.
 */
package com.dramebex.hole19.ui.community.groups.creation;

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
    topLevelClass = CreateGroupViewModel.class
)
public final class CreateGroupViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreateGroupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CreateGroupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateGroupViewModel viewModel);
  }
}
