/*
 * Registers CourseCommunityPhotosViewModel with Hilt's view model lookup under its class key.
 * KeyModule, in the activity-retained component, puts that key into the key set with the value
 * true. BindsModule, in the view-model component, maps the same key to the view model instance.
 * Both @LazyClassKey annotations must name the same class for the two entries to match.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos;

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
    topLevelClass = CourseCommunityPhotosViewModel.class
)
public final class CourseCommunityPhotosViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CourseCommunityPhotosViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CourseCommunityPhotosViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseCommunityPhotosViewModel vm);
  }
}
