/*
 * Registers FullscreenCourseCommunityPhotosViewModel with Hilt's view model lookup through two
 * maps keyed by its class: BindsModule, in the view model component, maps that key to the
 * instance, while KeyModule, in the activity-retained component, adds the same key to the key set.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos;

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
    topLevelClass = FullscreenCourseCommunityPhotosViewModel.class
)
public final class FullscreenCourseCommunityPhotosViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FullscreenCourseCommunityPhotosViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FullscreenCourseCommunityPhotosViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FullscreenCourseCommunityPhotosViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; only the presence of the key in the set matters.
      return true;
    }
  }
}
