/*
 * Registers CreateAccountViewModel with Hilt's view model lookup in two paired parts. KeyModule,
 * in the activity-retained component, adds the class to the set of view model keys. BindsModule,
 * in the view model component, maps the same class key to the concrete instance typed as
 * ViewModel. Both entries use the same lazy class key, so they have to stay in step.
 */
package com.dramebex.hole19.ui.onboarding.signup;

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
    topLevelClass = CreateAccountViewModel.class
)
public final class CreateAccountViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreateAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the map key, not the value, marks the class as a Hilt view
      // model.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CreateAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateAccountViewModel viewModel);
  }
}
