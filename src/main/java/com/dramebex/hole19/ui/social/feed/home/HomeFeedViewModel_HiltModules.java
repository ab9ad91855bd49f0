/*
 * Registers HomeFeedViewModel with Hilt's view model lookup in two halves that share one class
 * key. BindsModule puts the view model into the ViewModel map of the view model component.
 * KeyModule puts a flag into a key set of the activity-retained component.
 */
package com.dramebex.hole19.ui.social.feed.home;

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
    topLevelClass = HomeFeedViewModel.class
)
public final class HomeFeedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(HomeFeedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeFeedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned true carries no meaning of its own; it only marks the HomeFeedViewModel key as
     * present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeFeedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
