/*
 * Registers PostDetailsViewModel with Hilt's view-model maps through two modules, both keyed by
 * the view model's class.
 */
package com.dramebex.hole19.ui.social.posts;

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
    topLevelClass = PostDetailsViewModel.class
)
public final class PostDetailsViewModel_HiltModules {
  /**
   * Installed in the view-model component; binds the view model into the HiltViewModelMap under
   * its class key, so a lookup by class returns it.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PostDetailsViewModel.class)
    public abstract ViewModel binds(PostDetailsViewModel vm);
  }

  /**
   * Installed in the activity-retained component; putting true into the key set marks the class as
   * a Hilt view model, and the value carries no other meaning.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PostDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
