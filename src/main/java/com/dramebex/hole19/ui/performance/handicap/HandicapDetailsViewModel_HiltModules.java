/*
 * Registers HandicapDetailsViewModel with Hilt's view model map in two parts. KeyModule marks the
 * class as a known key in the activity-retained component. BindsModule binds the view model
 * instance into the view model component's map under the same lazy class key.
 */
package com.dramebex.hole19.ui.performance.handicap;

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
    topLevelClass = HandicapDetailsViewModel.class
)
public final class HandicapDetailsViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(HandicapDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Both modules must use the same class key, or the key set and the bound map will disagree about
   * this view model.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(HandicapDetailsViewModel.class)
    public abstract ViewModel binds(HandicapDetailsViewModel viewModel);
  }
}
