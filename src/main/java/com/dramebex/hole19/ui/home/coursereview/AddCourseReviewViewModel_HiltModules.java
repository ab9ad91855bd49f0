/*
 * Registers AddCourseReviewViewModel with Hilt's view model lookup through two map bindings under
 * the same lazy class key. BindsModule, in the view model component, maps that key to the view
 * model itself. KeyModule, in the activity-retained component, puts true under the key in the
 * key-set map, which marks the class as a Hilt view model.
 */
package com.dramebex.hole19.ui.home.coursereview;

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
    topLevelClass = AddCourseReviewViewModel.class
)
public final class AddCourseReviewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AddCourseReviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddCourseReviewViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddCourseReviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
