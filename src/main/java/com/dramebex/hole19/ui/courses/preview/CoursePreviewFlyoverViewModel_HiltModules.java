/*
 * Registers CoursePreviewFlyoverViewModel with Hilt in two halves. BindsModule puts the view model
 * into the view model map of ViewModelComponent. KeyModule adds the same lazy class key to the key
 * set held in ActivityRetainedComponent, which lets Hilt match the key to the binding.
 */
package com.dramebex.hole19.ui.courses.preview;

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
    topLevelClass = CoursePreviewFlyoverViewModel.class
)
public final class CoursePreviewFlyoverViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Uses Binds: the view model comes from its own injectable constructor and is exposed here
     * under its ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CoursePreviewFlyoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CoursePreviewFlyoverViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * The value is always true; only the presence of the key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CoursePreviewFlyoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
