/*
 * Pairs two modules. The first, installed in the ViewModel component, puts the text-param view
 * model into the ViewModel map under its class key. The second, installed in the activity-retained
 * component, adds that class key to the key set that Hilt's view-model factory consults to decide
 * whether it builds the class.
 */
package com.dramebex.hole19.ui.challenges.creation;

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

/**
 * Hilt modules that register {@link CreateChallengeEditTextParamViewModel} in the ViewModel map.
 */
@OriginatingElement(
    topLevelClass = CreateChallengeEditTextParamViewModel.class
)
public final class CreateChallengeEditTextParamViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no construction step; the map entry resolves through the view model's constructor
     * factory, which also needs a SavedStateHandle from this component.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateChallengeEditTextParamViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateChallengeEditTextParamViewModel vm);
  }

  /**
   * The key set sits in the activity-retained component because the factory checks it before any
   * ViewModel component exists for the request.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreateChallengeEditTextParamViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Marker value; only the map key matters.
      return true;
    }
  }
}
