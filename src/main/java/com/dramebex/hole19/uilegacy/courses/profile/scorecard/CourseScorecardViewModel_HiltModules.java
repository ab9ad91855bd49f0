/*
 * Registers CourseScorecardViewModel with Hilt's view model lookup through two map multibindings,
 * both keyed lazily by the view model class. BindsModule, in the view model component, maps that
 * key to the view model instance. KeyModule, in the activity-retained component, puts the same key
 * into the key set with the value true.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard;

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
    topLevelClass = CourseScorecardViewModel.class
)
public final class CourseScorecardViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract binding, so Dagger supplies the view model from its generated factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CourseScorecardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseScorecardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CourseScorecardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
