/*
 * Registers CoursePreviewViewModel with Hilt in two halves. BindsModule puts the instance into the
 * ViewModel map of the ViewModel component. KeyModule adds the class key to the key set in the
 * activity-retained component, which lists the classes Hilt may create.
 */
package com.dramebex.hole19.uilegacy.courses.preview;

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
    topLevelClass = CoursePreviewViewModel.class
)
public final class CoursePreviewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CoursePreviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CoursePreviewViewModel coursePreviewViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CoursePreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key names the ViewModel class, and its value is a constant true.
      return true;
    }
  }
}
