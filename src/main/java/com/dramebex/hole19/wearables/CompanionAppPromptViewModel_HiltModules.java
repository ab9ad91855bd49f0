/*
 * Registers CompanionAppPromptViewModel with Hilt's view model support through two modules.
 * BindsModule, installed in the view model component, puts the view model into a map keyed by its
 * class. KeyModule, installed in the activity-retained component, adds the same class key with the
 * value true to the key-set map marked HiltViewModelMap.KeySet.
 */
package com.dramebex.hole19.wearables;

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
    topLevelClass = CompanionAppPromptViewModel.class
)
public final class CompanionAppPromptViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CompanionAppPromptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CompanionAppPromptViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CompanionAppPromptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
