/*
 * Two Dagger modules register LikesListViewModel with Hilt's view model lookup, both keyed by the
 * view model's class. BindsModule, installed in the view model component, puts the instance into
 * the HiltViewModelMap as a ViewModel. KeyModule, installed in the activity-retained component,
 * adds the same class key to the map's key set.
 */
package com.dramebex.hole19.ui.social.posts.likes;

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
    topLevelClass = LikesListViewModel.class
)
public final class LikesListViewModel_HiltModules {

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        LikesListViewModel.class
    )
    public abstract ViewModel binds(LikesListViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        LikesListViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
