/*
 * Registers the played-courses filter view model through two modules. KeyModule puts a true flag,
 * keyed lazily by the view model class, into the key-set map of the activity-retained component.
 * BindsModule maps the same class key to the view model instance in the view-model component.
 */
package com.dramebex.hole19.ui.performance.filters.coursesplayed;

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
    topLevelClass = PlayedCoursesFilterViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayedCoursesFilterViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PlayedCoursesFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete type as a plain ViewModel map value, using the same lazy class key as
     * KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PlayedCoursesFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayedCoursesFilterViewModel viewModel);
  }
}
